package online.brirenor.ui.profile.faq

import android.os.Bundle
import android.widget.LinearLayout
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
 * Frequently asked questions (ApiService.getFaq): each question with its answer under it. Loading
 * shows through DispatchLambda 21, the back button closes through ViewClickListener 16.
 */
class FAQActivity : BaseActivity() {
    private val apiService: ApiService by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        findViewById<TextView>(R.id.title_tv).setText(R.string.profile_faq)
        findViewById<android.view.View>(R.id.back_btn).setOnClickListener(ViewClickListener(16, this))
        val loading = DispatchLambda(21, this)
        loading.invoke(true)
        apiService.getFaq().asyncNetworkRequest().doFinally { loading.invoke(false) }
            .subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) = showQuestions(t as FAQResponse)
            })
    }

    private fun showQuestions(response: FAQResponse) {
        val list = findViewById<LinearLayout>(R.id.list)
        for (faq in response.faq) {
            list.addView(TextView(this).apply { text = faq.ask; textSize = 16f; setPadding(0, 24, 0, 8) })
            list.addView(TextView(this).apply { text = faq.answer })
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
