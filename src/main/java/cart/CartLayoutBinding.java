/*
 * Plain holder of four views given by the caller. It inflates and looks up nothing, so the caller
 * decides what fills firstView, secondView and thirdView.
 */
package cart;

import android.view.View;

/**
 * A layout's root and three of its views, shared by several screens and rows of that shape; kind
 * only tells the layouts apart (19: the order history, back button, order list, refresh layout).
 */
public final class CartLayoutBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public CartLayoutBinding(View root, View firstView, View secondView, View thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
