/*
 * Styles a home row from a Tag passed to invoke. It sets the row's background from the tag's color
 * string, shows the tag's title in white, turns the more button white, and passes the tag's side
 * image back through a shared ObjectRef. All three variants run identical code, so the variant has
 * no effect on the result. A null tag leaves the row and the ObjectRef untouched.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.material.button.MaterialButton;


import app.model.Tag;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import online.brirenor.R;

/**
 * A one-argument Kotlin function. invoke casts its argument to Tag and hands it to bindTag.
 */
public final class SideBannerBinder extends Lambda implements Function1 {
    public final int variant;
    public final HomeRowBinding binding;
    /**
     * A Kotlin ObjectRef supplied by the creator. bindTag writes the tag's side image into its
     * element, so any code holding the same ref can read it after the call.
     */
    public final ObjectRef sideImageRef;

    public SideBannerBinder(HomeRowBinding binding, ObjectRef sideImageRef, int variant) {
        super(1);
        this.variant = variant;
        this.binding = binding;
        this.sideImageRef = sideImageRef;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        // Every branch behaves the same. An argument that is neither a Tag nor null fails on the
        // cast.
        switch (this.variant) {
            case 0:
                bindTag((Tag) obj);
                return Unit.INSTANCE;
            case 1:
                bindTag((Tag) obj);
                return Unit.INSTANCE;
            default:
                bindTag((Tag) obj);
                return Unit.INSTANCE;
        }
    }

    public final void bindTag(Tag tag) {
        ObjectRef sideImageRef = this.sideImageRef;
        // Used when the tag has no background color, and parsed by Color.parseColor just like a
        // tag's own value.
        String defaultColor = "#ff9800";
        HomeRowBinding binding = this.binding;
        switch (this.variant) {
            case 0:
                // With a null tag everything is skipped, and the previous background, title,
                // button color and side image stay in place.
                if (tag != null) {
                    View root = binding.getRoot();
                    String backgroundcolor = tag.getBackgroundcolor();
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                    // IllegalArgumentException on anything else. A malformed tag color therefore
                    // stops the binding before the title is set.
                    root.setBackgroundColor(Color.parseColor(backgroundcolor != null ? backgroundcolor : defaultColor));
                    ((TextView) binding.title).setText(tag.getTitle());
                    ((TextView) binding.title).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    ((MaterialButton) binding.moreButton).setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    // This is written last, so if the color parse throws, the ref keeps its
                    // previous value.
                    sideImageRef.element = tag.getSideimage();
                }
                return;
            case 1:
                if (tag != null) {
                    View root2 = binding.getRoot();
                    String backgroundcolor2 = tag.getBackgroundcolor();
                    root2.setBackgroundColor(Color.parseColor(backgroundcolor2 != null ? backgroundcolor2 : defaultColor));
                    ((TextView) binding.title).setText(tag.getTitle());
                    ((TextView) binding.title).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    ((MaterialButton) binding.moreButton).setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    // Each call overwrites the element, so only the side image of the latest
                    // non-null tag is kept.
                    sideImageRef.element = tag.getSideimage();
                }
                return;
            default:
                // The default branch covers every variant other than 0 and 1 and matches them
                // exactly.
                if (tag != null) {
                    View root3 = binding.getRoot();
                    String backgroundcolor3 = tag.getBackgroundcolor();
                    // The white colors below are resolved through the root view's context on every
                    // call, not cached.
                    root3.setBackgroundColor(Color.parseColor(backgroundcolor3 != null ? backgroundcolor3 : defaultColor));
                    ((TextView) binding.title).setText(tag.getTitle());
                    ((TextView) binding.title).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    ((MaterialButton) binding.moreButton).setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    sideImageRef.element = tag.getSideimage();
                }
                return;
        }
    }
}
