/*
 * Keeps final references to an icon, an action button, five TextViews, a RecyclerView and a
 * progress bar, each set once by the constructor for direct field access.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding {
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final TextView counterText;
    public final TextView footerText;
    public final ProgressBar progressBar;

    /**
     * The five TextView parameters sit at different positions, so the argument order must match
     * exactly; a null argument is stored as it is.
     */
    public ListScreenBinding(final CoordinatorLayout rootView, final ImageView iconImage, final MaterialButton actionButton, final TextView titleText, final TextView descriptionText, final TextView statusText, final RecyclerView recyclerView, final TextView counterText, final TextView footerText, final ProgressBar progressBar) {
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.counterText = counterText;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }

}
