/*
 * Callbacks for cart quantity changes, each given the product and its list position.
 */
package app.click;

import app.model.Product;

public interface ProductCountListener {
    void onAddToCart(Product product, int i);
    void onDecrease(Product product, int i);
    void onIncrease(Product product, int i);
}
