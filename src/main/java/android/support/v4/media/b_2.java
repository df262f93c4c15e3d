/*
 * Wraps a root ViewGroup and up to seven other views, so that screens with layouts of the same
 * shape can share one binding type.
 */
package android.support.v4.media;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by same-shaped layouts: a is the root and b..h the looked-up views in the order
 * each screen passes them (fragment_login_step1, fragment_login_step3, fragment_reset_pass).
 */
public class b_2 implements ViewBinding {
    public final ViewGroup a;
    /**
     * Fields b to h are typed Object, so each screen casts them back to the view type it passed in
     * its own order. A wrong cast fails only at run time, with a ClassCastException.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public b_2(ViewGroup a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
