/*
 * Contract for turning JsonReader input into an object, propagating IOException.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
	Object read(JsonReader parser) throws IOException;
}
