/*
 * Checked exception holding just a message; it adds no fields or behavior.
 */
package app.errors;

public final class ResponseException extends Exception {
    public ResponseException(String str) {
        super(str);
    }
}
