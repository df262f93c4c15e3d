/*
 * Callback for a tapped category together with its row position.
 */
package app.category;

import app.model.Category;

public interface CategoryItemListener {
    public void onItemClick(Category category, int position);
}
