/*
 * Inflates its layout through a view binding. The description stream goes to a dispatch lambda
 * that fills the screen, and the loading stream to a second lambda. The video view is kept in a
 * field so the lifecycle methods can reach the player.
 */
package online.brirenor.ui.profile.subscription

import android.content.Intent
import android.os.Bundle
import app.click.BaseActivity
import app.ui.dispatch.DispatchLambda
import databinding.SubscriptionDescBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscription.ui.ObserverWrapper
import subscription.ui.SubscriptionPlanViewModel
import xyz.doikki.videoplayer.player.VideoView
import app.ui.lambda.DispatchLambda as LoadingLambda

/**
 * What the subscription gives (the shop's intro video, title, message, benefits, questions and
 * partners), opened from the profile menu and from a "sub" product's detail; its button leads to
 * BuySubscriptionActivity.
 */
class SubscriptionDescActivity : BaseActivity() {
    private val viewModel: SubscriptionPlanViewModel by viewModel()
    /**
     * Set in onCreate, before onPause or onDestroy can read it.
     */
    lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SubscriptionDescBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoView = binding.videoView
        viewModel.loading.observe(this, ObserverWrapper(0, LoadingLambda(24, this)))
        // Two different DispatchLambda classes are used: the LoadingLambda alias for loading, and
        // the dispatch one for the content.
        viewModel.description.observe(this, ObserverWrapper(0, DispatchLambda(this, 22, binding)))
        binding.buyBtn.setOnClickListener { startActivity(Intent(this, BuySubscriptionActivity::class.java)) }
    }

    // the intro video plays only while the screen shows, and its player goes with the screen
    override fun onPause() {
        super.onPause()
        // Nothing here resumes playback when the screen returns.
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }
}
