/*
 * Declares an interface with no members, so implementing it adds no methods or behavior.
 */
package app.adapter;

public interface SlideCallback {
}
