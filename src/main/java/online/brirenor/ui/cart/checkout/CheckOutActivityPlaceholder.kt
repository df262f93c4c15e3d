package online.brirenor.ui.cart.checkout

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for CheckOutActivity.java, which doesn't build yet (listed in excluded-sources.txt);
 * the cart tab starts it. Delete this file when CheckOutActivity.java comes in.
 */
class CheckOutActivity : AppCompatActivity()
