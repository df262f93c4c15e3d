/*
 * Turns objects into bytes, runs callbacks, parses JSON and picks a status code, with the kind
 * fixed at construction choosing the branch in toBytes and getStatusCode; read and run do the same
 * for every kind.
 */
package app.json;

import android.util.JsonReader;

import codec.Serializer;

import network.Converter;
import network.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import transform.ActionRunner;

import serialization.Serializers;

import model.Payload;

import data.Entity;

import action.ActionCallback;
import action.ActionHandler;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour.
 */
public final class JsonCodec implements JsonParser, ActionRunner, Converter, ActionHandler {

	public final int kind;

	public JsonCodec(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object toBytes(Object input) {
		switch (kind) {
			case 1:
				{
					// Kind 1 requires a Payload, so any other input type throws ClassCastException
					// here.
					Payload payload = (Payload) input;
					return JsonTransform.encoder.encode(payload).getBytes(Charset.forName("UTF-8"));
				}
			default:
				{
					Entity entity = (Entity) input;
					Serializer serializer = Serializers.serializer;

					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// An IOException is swallowed, so a failed write returns only the bytes
					// written before it, possibly an empty array.
					try {
						serializer.write(entity, byteArrayOutputStream);
					} catch (IOException e) {
					}
					return byteArrayOutputStream.toByteArray();
				}
		}
	}

	@Override
	public final void run(ActionCallback callback) {
		// Every case, including default, invokes the callback exactly once, so kind makes no
		// difference here.
		switch (kind) {
			case 6:
				callback.call();
				return;
			case 7:
				callback.call();
				return;
			case 8:
				callback.call();
				return;
			case 9:
				callback.call();
				return;
			case 10:
				callback.call();
				return;
			default:
				callback.call();
		}
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		return JsonTransform.parse(reader);
	}

	@Override
	public final Object getStatusCode(Request request) {
		// Kind 2 yields 403, and any other kind yields -1.
		switch (kind) {
			case 2:
				return 403;
			default:
				return -1;
		}
	}
}
