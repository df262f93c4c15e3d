package online.brirenor.ui.profile.subscription

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for SubscriptionDescActivity, which doesn't exist yet (the subscription issue brings it);
 * the product detail's "sub" prompt starts it. Delete this file when SubscriptionDescActivity comes in.
 */
class SubscriptionDescActivity : AppCompatActivity()
