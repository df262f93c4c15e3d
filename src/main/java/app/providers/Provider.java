/*
 * A single-method source of an untyped value obtained through get.
 */
package app.providers;

public interface Provider {
   Object get();
}
