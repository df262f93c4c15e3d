/*
 * Inflates a generic list-with-header layout, sets its title and loads the questions once. The
 * loading indicator goes on before the request and off in doFinally, so it clears on success,
 * error or disposal alike.
 */
package online.brirenor.ui.profile.faq

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ListHeaderBinding
import android.widget.TextView
import app.click.BaseActivity
import app.click.BaseErrorObserver
import app.main.ApiService
import app.model.FAQResponse
import app.ui.lambda.DispatchLambda
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import org.koin.android.ext.android.inject
import ui.ViewClickListener
import util.asyncNetworkRequest

/**
 * Frequently asked questions (ApiService.getFaq), listed by DispatchLambda.kt 16 (a question shows
 * its answer when tapped). Loading shows through DispatchLambda 21, the back icon closes through
 * ViewClickListener 16.
 */
class FAQActivity : BaseActivity() {
    private val apiService: ApiService by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent because it becomes the whole content view.
        val root = layoutInflater.inflate(R.layout.activity_list_header, null) as CoordinatorLayout
        val binding = ListHeaderBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.list), 0)
        setContentView(root)
        root.findViewById<TextView>(R.id.title_tv).setText(R.string.profile_faq)
        binding.icon.setOnClickListener(ViewClickListener(16, this))
        val loading = DispatchLambda(21, this)
        loading.invoke(true)
        apiService.getFaq().asyncNetworkRequest().doFinally { loading.invoke(false) }
            .subscribe(object : BaseErrorObserver(disposables) {
                // The fully qualified name picks the dispatch DispatchLambda that builds the list,
                // not the imported one that shows loading.
                override fun onSuccess(t: Any) = app.ui.dispatch.DispatchLambda(binding, 16, null).invoke((t as FAQResponse).faq)
            })
    }

    override fun onDestroy() {
        // Cancels a pending request; doFinally still hides the indicator then.
        disposables.dispose()
        super.onDestroy()
    }
}
