/*
 * Empty marker interface with no methods, so implementers take on no obligations.
 */
package app.adapter;

public interface HomeCallbacks {}
