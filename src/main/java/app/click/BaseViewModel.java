/*
 * ViewModel base holding a shared CompositeDisposable and five untyped LiveData slots for
 * subclasses to publish into. onCleared disposes every subscription added to the composite.
 */
package app.click;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData detailData = new MutableLiveData();
    public final MutableLiveData dialogData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData productsData = new MutableLiveData();
    public final MutableLiveData stateData = new MutableLiveData();

    @Override
    protected final void onCleared() {
        // After this call the composite disposes anything added later right away.
        disposables.dispose();
    }
}
