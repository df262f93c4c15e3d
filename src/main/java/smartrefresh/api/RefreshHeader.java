package smartrefresh.api;

import android.view.View;

import smartrefresh.core.SubscriptionViewModel;

import smartrefresh.listener.Attributes;

/**
 * Contract for a pull-to-refresh header view; a footer extends it, so every call below also
 * applies at the bottom edge.
 */
public interface RefreshHeader extends Attributes {
    View getView();
    smartrefresh.constant.ProvinceForm getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshContent refreshContent, int height, int maxDragHeight);
    void onMoving(SubscriptionViewModel subscriptionViewModel, int height, int maxDragHeight);
    void onStartAnimator(RefreshContent refreshContent, int height, int maxDragHeight);

    /**
     * Returns an int from finishing the refresh.
     */
    int onFinish(RefreshContent refreshContent, boolean success);
}
