/*
 * Kinds of error presentation an ApiException carries in its type field.
 */
package app.click;

public enum ErrorDisplayMode {
    SIMPLE,
    DIALOG,
    AUTH
}
