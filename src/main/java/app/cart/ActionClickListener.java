package app.cart;

/**
 * The cart rows' listener (CartAdapter.listener): CartFragment, whose row actions the row
 * listeners reach by casting it.
 */
public interface ActionClickListener {
}
