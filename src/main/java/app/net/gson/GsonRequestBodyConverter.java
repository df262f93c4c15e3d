/*
 * Serializes an object to JSON through an adapter and wraps the resulting bytes in an f0_2 tagged
 * with the UTF-8 JSON media type. Flags on the stored n_2 turn on an optional prefix, indentation
 * and output of nulls.
 */
package app.net.gson;

import b9.n_2;
import b9.w;

import com.google.gson.stream.JsonWriter;

import app.callbacks.r_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import jc.g_2;
import jc.j_2;

import qa.h_2;

import wb.f0_2;
import wb.x_2;

import xe.q_2;

import y4.i_2;

public final class GsonRequestBodyConverter implements q_2 {
    public static final x_2 JSON_MEDIA_TYPE = h_2.h("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final w adapter;
    public final n_2 config;

    public GsonRequestBodyConverter(n_2 gson, w adapter) {
        this.config = gson;
        this.adapter = adapter;
    }

    @Override // xe.q_2
    public final Object b(Object obj) {
        try {
            g_2 buffer = new g_2();
            Writer outputStreamWriter = new OutputStreamWriter(new r_2(buffer), UTF_8);
            // When g is set, this non-JSON prefix is written before the JSON, so it comes first in
            // the body.
            if (this.config.g) {
                outputStreamWriter.write(")]}'\n");
            }
            JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
            if (this.config.h) {
                jsonWriter.setIndent("  ");
            }
            // Null fields are written only when f is set.
            jsonWriter.setSerializeNulls(this.config.f);
            this.adapter.c(jsonWriter, obj);
            // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its
            // buffered characters into the buffer. Reading the buffer before this step could miss
            // bytes.
            jsonWriter.close();
            j_2 content = buffer.m(buffer.p);
            i_2.j(content, "content");
            return new f0_2(JSON_MEDIA_TYPE, content);
        } catch (Throwable e) {
            // Any failure, including a checked IOException, is rethrown as is rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails here, and the original throwable
        // propagates.
        throw (T) thrown;
    }
}
