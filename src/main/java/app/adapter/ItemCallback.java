/*
 * Single-method callback through which an implementer receives a Brand.
 */
package app.adapter;

import app.model.Brand;

public interface ItemCallback {

    void onItemReady(Brand brand);
}
