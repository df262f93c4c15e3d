package app.search;

import android.view.View;

import util.PriceFormatter;

import app.model.AdsResponse;

import online.brirenor.ui.home.search.SearchActivity;

import runtime.Intrinsics;

public final class SearchActionClickListener implements View.OnClickListener {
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
        // Both modes do the same thing: show the held ads on this activity.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AdsResponse ads = this.controller;
                // A null ads response throws before anything is shown.
                Intrinsics.checkNotNull(ads);
                // The activity is passed twice, once for each of two parameters of showAds.
                PriceFormatter.showAds(ads, this.activity, this.activity);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AdsResponse ads2 = this.controller;
                Intrinsics.checkNotNull(ads2);
                PriceFormatter.showAds(ads2, this.activity, this.activity);
        }

    }
}
