/*
 * Lists the tutorials the server returns under a titled header. onCreate inflates the
 * list-with-header layout, wraps its icon and list in a ListHeaderBinding, sets the title, wires
 * the back icon through ViewClickListener kind 18, then requests the tutorials. On success the
 * TutorialsResponse list goes to DispatchLambda kind 23 together with the same binding. The
 * request's observer is given the activity's CompositeDisposable, which onDestroy disposes.
 */
package online.brirenor.ui.profile.tutorial

import android.os.Bundle
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ListHeaderBinding
import app.click.BaseActivity
import app.click.BaseErrorObserver
import app.main.ApiService
import app.model.TutorialsResponse
import app.ui.dispatch.DispatchLambda
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import org.koin.android.ext.android.inject
import ui.ViewClickListener
import util.asyncNetworkRequest

/**
 * The shop's tutorials (ApiService.getTutorials), listed by DispatchLambda 23; a row opens
 * PlayerActivity with its Tutorial, the back icon closes through ViewClickListener's default.
 */
class TutorialActivity : BaseActivity() {
    private val apiService: ApiService by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_list_header, null) as CoordinatorLayout
        val binding = ListHeaderBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.list), 0)
        setContentView(root)
        root.findViewById<TextView>(R.id.title_tv).setText(R.string.profile_tutorial)
        binding.icon.setOnClickListener(ViewClickListener(18, this))
        apiService.getTutorials().asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            // The reply arrives untyped and is cast to TutorialsResponse, so any other reply type
            // throws here.
            override fun onSuccess(t: Any) = DispatchLambda(this@TutorialActivity, 23, binding).invoke((t as TutorialsResponse).tutorials)
        })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
