/*
 * Click handler that opens the link of one ad response from the search activity through
 * PriceFormatter.openUrl.
 */
package app.search;

import android.view.View;

import util.PriceFormatter;

import app.model.AdsResponse;

import online.brirenor.ui.home.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchActionClickListener implements View.OnClickListener {
    /**
     * May be null when the listener is built; it is only checked when a click arrives.
     */
    public final AdsResponse controller;
    public final SearchActivity activity;
    public final int mode;

    public SearchActionClickListener(AdsResponse controller, SearchActivity activity, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both modes do the same thing: open the held ad's link.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AdsResponse ads = this.controller;
                // Intrinsics.checkNotNull throws NullPointerException when no ad response was
                // given, before getUrl is read.
                Intrinsics.checkNotNull(ads);
                // The activity serves as the context for opening the URL.
                PriceFormatter.openUrl(this.activity, ads.getUrl());
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AdsResponse ads2 = this.controller;
                Intrinsics.checkNotNull(ads2);
                PriceFormatter.openUrl(this.activity, ads2.getUrl());
        }

    }
}
