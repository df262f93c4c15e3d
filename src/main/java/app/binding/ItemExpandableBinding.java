package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds views from an expandable list item with four similar sections.
 */
public final class ItemExpandableBinding {
    public final ImageView image;
    public final ExtendedFloatingActionButton actionButton;
    public final CheckBox firstCheckBox;
    public final LinearLayout firstContainer;
    public final TextView firstHeader;
    public final TextView firstSubtitle;
    public final TextView firstDetail;
    public final View firstDivider;
    public final View firstSpacer;
    public final CheckBox secondCheckBox;
    public final LinearLayout secondContainer;
    public final TextView secondHeader;
    public final TextView secondSubtitle;
    public final TextView secondDetail;
    public final View secondDivider;
    public final View secondSpacer;
    public final CheckBox thirdCheckBox;
    public final LinearLayout thirdContainer;
    public final TextView thirdHeader;
    public final TextView thirdSubtitle;
    public final TextView thirdDetail;
    public final View thirdDivider;
    public final View thirdSpacer;
    public final TextView fourthTitle;
    public final CheckBox fourthCheckBox;
    public final LinearLayout fourthContainer;
    public final TextView fourthHeader;
    public final TextView fourthSubtitle;
    public final TextView fourthDetail;
    public final View fourthDivider;
    public final View fourthSpacer;

    /**
     * The root view is taken but not stored.
     */
    public ItemExpandableBinding(final CoordinatorLayout rootView, final ImageView image, final ExtendedFloatingActionButton actionButton, final CheckBox firstCheckBox, final LinearLayout firstContainer, final TextView firstHeader, final TextView firstSubtitle, final TextView firstDetail, final View firstDivider, final View firstSpacer, final CheckBox secondCheckBox, final LinearLayout secondContainer, final TextView secondHeader, final TextView secondSubtitle, final TextView secondDetail, final View secondDivider, final View secondSpacer, final CheckBox thirdCheckBox, final LinearLayout thirdContainer, final TextView thirdHeader, final TextView thirdSubtitle, final TextView thirdDetail, final View thirdDivider, final View thirdSpacer, final TextView fourthTitle, final CheckBox fourthCheckBox, final LinearLayout fourthContainer, final TextView fourthHeader, final TextView fourthSubtitle, final TextView fourthDetail, final View fourthDivider, final View fourthSpacer) {
        this.image = image;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.firstContainer = firstContainer;
        this.firstHeader = firstHeader;
        this.firstSubtitle = firstSubtitle;
        this.firstDetail = firstDetail;
        this.firstDivider = firstDivider;
        this.firstSpacer = firstSpacer;
        this.secondCheckBox = secondCheckBox;
        this.secondContainer = secondContainer;
        this.secondHeader = secondHeader;
        this.secondSubtitle = secondSubtitle;
        this.secondDetail = secondDetail;
        this.secondDivider = secondDivider;
        this.secondSpacer = secondSpacer;
        this.thirdCheckBox = thirdCheckBox;
        this.thirdContainer = thirdContainer;
        this.thirdHeader = thirdHeader;
        this.thirdSubtitle = thirdSubtitle;
        this.thirdDetail = thirdDetail;
        this.thirdDivider = thirdDivider;
        this.thirdSpacer = thirdSpacer;
        this.fourthTitle = fourthTitle;
        this.fourthCheckBox = fourthCheckBox;
        this.fourthContainer = fourthContainer;
        this.fourthHeader = fourthHeader;
        this.fourthSubtitle = fourthSubtitle;
        this.fourthDetail = fourthDetail;
        this.fourthDivider = fourthDivider;
        this.fourthSpacer = fourthSpacer;
    }
}
