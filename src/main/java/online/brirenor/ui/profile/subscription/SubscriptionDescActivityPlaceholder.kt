package online.brirenor.ui.profile.subscription

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for SubscriptionDescActivity, which the subscription screens bring; the profile menu
 * starts it. Delete this file when SubscriptionDescActivity comes in.
 */
class SubscriptionDescActivity : AppCompatActivity()
