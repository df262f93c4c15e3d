// minimal: full version on branch start (app/click). Only the members the login screens call;
// drop this file when start's BaseDialogFragment, BaseViewModel, BaseErrorObserver, ResultEvent
// and FeedbackHelper come in.
package app.click

import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment : Fragment() {
    fun showMessage(duration: Int, msg: String?) {
        val root = view as? CoordinatorLayout ?: return
        Snackbar.make(root, msg ?: "", duration).show()
    }

    fun showToast(duration: Int, msg: String?) {
        Toast.makeText(requireContext(), msg, duration).show()
    }
}

abstract class BaseViewModel : ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    @JvmField val detailData = MutableLiveData<Any?>()
    @JvmField val dialogData = MutableLiveData<Any?>()
    @JvmField val messageData = MutableLiveData<Any?>()
    @JvmField val productsData = MutableLiveData<Any?>()
    @JvmField val stateData = MutableLiveData<Any?>()

    override fun onCleared() {
        disposables.dispose()
    }
}

abstract class BaseErrorObserver(@JvmField val compositeDisposable: CompositeDisposable) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }

    override fun onError(e: Throwable) {
        EventBus.getDefault().post(ApiException(ErrorDisplayMode.SIMPLE, "Error:$e", 2))
    }
}

class ResultEvent<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    val value: T
        get() = content

    /** The content the first time it is asked for, null after that. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}

object FeedbackHelper {
    @JvmStatic
    fun showLoading(host: Any?, show: Boolean) {
    }
}
