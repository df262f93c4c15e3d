/*
 * Fetches the about-us record and the social list as two independent requests started together in
 * onCreate, so either may arrive first or fail alone. Both subscriptions join one
 * CompositeDisposable that onDestroy disposes, which stops a late reply from reaching the views of
 * a finished activity.
 */
package online.brirenor.ui.profile.aboutus

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.click.BaseActivity
import app.click.BaseErrorObserver
import app.main.ApiService
import app.model.AboutUsResponse
import app.model.SocialMediaResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import org.koin.android.ext.android.inject
import ui.ViewClickListener
import util.asyncNetworkRequest

/**
 * About the shop (ApiService.getAboutUs): its description, address and contact, its licences
 * (MultiTypeAdapter 4, a tap opens the licence's page) and its social networks (getSocialMedia,
 * MultiTypeAdapter 5, a tap opens the network). The back icon closes through ViewClickListener 9.
 */
class AboutUsActivity : BaseActivity() {
    private val apiService: ApiService by inject()
    /**
     * Holds both subscriptions; disposing it cancels any request still pending.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<android.view.View>(R.id.icon).setOnClickListener(ViewClickListener(9, this))
        apiService.getAboutUs().asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                // The result arrives as Any and is cast; a reply of any other type throws here.
                val aboutUs = (t as AboutUsResponse).aboutUs
                findViewById<TextView>(R.id.title_tv).text = aboutUs.tabName1
                findViewById<TextView>(R.id.description_tv).text = aboutUs.description
                findViewById<TextView>(R.id.address_tv).text = aboutUs.address
                findViewById<TextView>(R.id.contact_tv).text = aboutUs.contactUs
                // A new horizontal manager and adapter are set on each success, with the activity
                // passed in for the items' taps.
                findViewById<RecyclerView>(R.id.mojavez_list).apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = MultiTypeAdapter(aboutUs.mojavezList, this@AboutUsActivity)
                }
            }
        })
        apiService.getSocialMedia().asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                findViewById<RecyclerView>(R.id.social_list).apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // Uses the three-argument constructor, ending in 0, unlike the licence list's
                    // two-argument one.
                    adapter = MultiTypeAdapter((t as SocialMediaResponse).SM, this@AboutUsActivity, 0)
                }
            }
        })
    }

    override fun onDestroy() {
        // Disposed before super, so no subscriber fires during teardown.
        disposables.dispose()
        super.onDestroy()
    }
}
