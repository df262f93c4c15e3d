/*
 * Checked exception that only passes its message string to the superclass.
 */
package app.errors;

public final class ApiException extends Exception {
    public ApiException(String str) {
        super(str);
    }
}
