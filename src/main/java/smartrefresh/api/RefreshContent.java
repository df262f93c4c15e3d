/*
 * Gives access to the ViewGroup of the refreshable content.
 */
package smartrefresh.api;

import android.view.ViewGroup;

public interface RefreshContent {
    ViewGroup getLayout();
}
