/*
 * Listens for the soft keyboard opening or closing on the signup form and keeps the kind and
 * target it was created with.
 */
package app.keyboard;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Keyboard listener of the signup form (kind 1, its binding as target). The tree holds no body for
 * it, so a change of the keyboard leaves the form as it is.
 */
public final class LayoutCallback implements KeyboardVisibilityEventListener {
    public final int kind;
    public final Object target;

    /**
     * Both values are stored exactly as given; nothing here checks that target matches kind.
     */
    public LayoutCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
    }
}
