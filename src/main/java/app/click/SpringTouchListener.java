package app.click;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.MotionEvent;
import android.view.View;

import l1.SpringAnimation;

import y4.Intrinsics;

/**
 * Touch listener that gives the view a springy press effect; it returns false so normal click
 * handling still runs.
 */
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
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stop the press animations and spring the view back to full size.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
                }
                // Cancel only when the animation is running, so an idle spring is left alone.
                if (scaleXAnim.f) {
                    scaleXAnim.a();
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
                }
                if (scaleYAnim.f) {
                    scaleYAnim.a();
                }

                // New springs bring both scales back to 1 using the same stiffness 200 and damping
                // 0.75 as the press springs, so press and release feel alike.
                scaleXSpring = new SpringAnimation(thisImplementSpringAnimationTrait, SpringAnimation.p, 1f);
                scaleXSpring.m.b(200f);
                scaleXSpring.m.a(0.75f);
                scaleXSpring.d();

                scaleYSpring = new SpringAnimation(thisImplementSpringAnimationTrait, SpringAnimation.q, 1f);
                scaleYSpring.m.b(200f);
                scaleYSpring.m.a(0.75f);
                scaleYSpring.d();

                break;
            case MotionEvent.ACTION_DOWN:
                // Start the press animations when a touch begins.
                scaleXAnim.m.b(200f);
                scaleXAnim.m.a(0.75f);
                scaleXAnim.d();

                scaleYAnim.m.b(200f);
                scaleYAnim.m.a(0.75f);
                scaleYAnim.d();
        }
        return false;
    }
}
