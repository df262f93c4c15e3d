package app.click;

import androidx.lifecycle.u0_2;

/**
 * Base view model that owns the disposables and the observable data holders.
 */
public abstract class BaseViewModel extends u0_2 {

    public final ca.a_2 disposables = new ca.a_2(0);
    public final androidx.lifecycle.b0_2 detailData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 dialogData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 messageData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 productsData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 stateData = new androidx.lifecycle.b0_2();

    @Override
    public final void b() {
        // Disposes every subscription once the view model is cleared, so no callbacks arrive after
        // the screen is gone.
        disposables.d();
    }
}
