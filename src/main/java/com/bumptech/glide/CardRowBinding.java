/*
 * Holds the ten views of a showcase comment card, passed in once and kept in final fields; the
 * card passed as a also serves as the root.
 */
package com.bumptech.glide;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import online.brirenor.view.MyImageView;

/**
 * Binding of item_show_case_comment (a home showcase comment card), under the field names
 * MultiTypeAdapter reads: a card, b category, c rating bar, d comment, e commenter, f star,
 * g text column, h product image, i product title, j rating text.
 */
public final class CardRowBinding {
    public final CardView root;
    public final CardView a;
    public final TextView b;
    public final RatingBar c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final LinearLayout g;
    public final MyImageView h;
    public final TextView i;
    public final TextView j;

    public CardRowBinding(CardView a, TextView b, RatingBar c, TextView d, TextView e, ImageView f, LinearLayout g,
            MyImageView h, TextView i, TextView j) {
        // root and a are the same CardView, so code reading either one reaches the card at the top
        // of the layout.
        this.root = a;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
