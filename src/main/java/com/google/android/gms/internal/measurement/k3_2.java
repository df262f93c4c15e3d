/*
 * Holds views p and q with an int kind, all final and set once in the constructor, so the holder
 * can never be pointed at other views later.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * The app's binding of a one-image row (kind 27 the home market-regulation image, 28 the product
 * list's header banner): p is the root, q the image.
 */
public final class k3_2 {
    public final View p;
    public final int kind;
    public final View q;

    public k3_2(View p, int kind, View q) {
        this.p = p;
        this.kind = kind;
        this.q = q;
    }
}
