/*
 * Touch listener that gives a view a springy press effect. On touch down it starts the two
 * caller-supplied scale animations. On release or cancel it stops them and springs the view's
 * scale back to 1 on both axes.
 */
package app.click;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.MotionEvent;
import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class SpringTouchListener implements View.OnTouchListener {
    public SpringTouchListener(SpringAnimation sX, SpringAnimation sY, View stImplementSpringAnimationTrait) {
        scaleXAnim = sX;
        scaleYAnim = sY;
        targetView = stImplementSpringAnimationTrait;
    }

    public final SpringAnimation scaleXAnim;
    public final SpringAnimation scaleYAnim;
    public final View targetView;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final SpringAnimation scaleXAnim = this.scaleXAnim;
        Intrinsics.checkNotNullParameter(scaleXAnim, "$scaleXAnim");
        final SpringAnimation scaleYAnim = this.scaleYAnim;
        Intrinsics.checkNotNullParameter(scaleYAnim, "$scaleYAnim");
        final View thisImplementSpringAnimationTrait = this.targetView;
        Intrinsics.checkNotNullParameter(thisImplementSpringAnimationTrait, "$this_implementSpringAnimationTrait");

        final SpringAnimation scaleXSpring;
        final SpringAnimation scaleYSpring;
        // Only down, up and cancel are handled; moves and other actions leave the animations
        // alone.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stop the press animations and spring the view back to full size.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // SpringAnimation.cancel itself requires the main thread; this throws the same
                    // error before either cancel runs, and the check repeats before the Y cancel.
                    throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
                }
                if (scaleXAnim.isRunning()) {
                    scaleXAnim.cancel();
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
                }
                if (scaleYAnim.isRunning()) {
                    scaleYAnim.cancel();
                }

                // Fresh return animations targeting scale 1 are built on each release, while the
                // press animations are reused across touches.
                scaleXSpring = new SpringAnimation(thisImplementSpringAnimationTrait, SpringAnimation.SCALE_X, 1f);
                // 200 and 0.75 equal SpringForce.STIFFNESS_LOW and DAMPING_RATIO_LOW_BOUNCY,
                // giving the return the same feel as the press.
                scaleXSpring.getSpring().setStiffness(200f);
                scaleXSpring.getSpring().setDampingRatio(0.75f);
                scaleXSpring.start();

                scaleYSpring = new SpringAnimation(thisImplementSpringAnimationTrait, SpringAnimation.SCALE_Y, 1f);
                scaleYSpring.getSpring().setStiffness(200f);
                scaleYSpring.getSpring().setDampingRatio(0.75f);
                scaleYSpring.start();

                break;
            // Spring settings are reapplied on every press; the target scale comes from how the
            // caller built these animations.
            case MotionEvent.ACTION_DOWN:
                // Start the press animations when a touch begins.
                scaleXAnim.getSpring().setStiffness(200f);
                scaleXAnim.getSpring().setDampingRatio(0.75f);
                scaleXAnim.start();

                scaleYAnim.getSpring().setStiffness(200f);
                scaleYAnim.getSpring().setDampingRatio(0.75f);
                scaleYAnim.start();
        }
        // Returning false leaves the event unconsumed, so later handlers such as the view's click
        // listener still receive it.
        return false;
    }
}
