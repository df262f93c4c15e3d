package online.brirenor.ui.profile.subscription

import android.content.Intent
import android.os.Bundle
import app.click.BaseActivity
import app.ui.dispatch.DispatchLambda
import databinding.SubscriptionDescBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscription.ui.ObserverWrapper
import subscription.ui.SubscriptionPlanViewModel
import app.ui.lambda.DispatchLambda as LoadingLambda

/**
 * What the subscription gives (title and message from the shop), opened from the profile menu and
 * from a "sub" product's detail; its button leads to BuySubscriptionActivity.
 */
class SubscriptionDescActivity : BaseActivity() {
    private val viewModel: SubscriptionPlanViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SubscriptionDescBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.loading.observe(this, ObserverWrapper(0, LoadingLambda(24, this)))
        viewModel.description.observe(this, ObserverWrapper(0, DispatchLambda(this, 22, binding)))
        binding.buyBtn.setOnClickListener { startActivity(Intent(this, BuySubscriptionActivity::class.java)) }
    }
}
