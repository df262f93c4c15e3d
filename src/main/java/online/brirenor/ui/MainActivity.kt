/*
 * Hosts the main screen: a bottom navigation bar bound to the navigation graph, a redirect to the
 * login screen when the session token is unusable, and forwarding of launch extras. A "PATH" extra
 * opens the product list and a "LINK" extra opens an external view, both in onCreate and in
 * onNewIntent. An EventBus subscriber keeps the cart rows of the shared CartStateHolder in step
 * and redraws the cart badge from them. The companion object holds static fields that other
 * screens read and write; onResume reads two of them as one-shot flags and resets each one it acts
 * on.
 */
package online.brirenor.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.click.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.ArrayList
import app.cart.CartStateHolder
import mainscreen.CartStateHolderInitializer
import app.model.CartItemRow
import online.brirenor.R
import online.brirenor.databinding.ActivityMainBinding
import online.brirenor.ui.productlist.ProductListActivity
import online.brirenor.ui.profile.auth.AuthActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.Session

class MainActivity : BaseActivity() {

    lateinit var navController: NavController
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Built on first access with no locking (NONE), so it must only be touched from the main
     * thread, as the EventBus handler and onResume are.
     */
    private val cartStateHolder: CartStateHolder by lazy(
        LazyThreadSafetyMode.NONE,
        CartStateHolderInitializer(this, null, 0)
    )

    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, the order the androidx splash
        // screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast fails with an exception if the container holds no NavHostFragment, so the
        // layout must keep one under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)
                as NavHostFragment
        navController = navHostFragment.navController

        bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationViewMain)
        bottomNavigationView.setupWithNavController(navController)

        // Without a usable session token the user is sent to the login screen
        if (Session.token.isNullOrBlank() || Session.token == null || Session.token == "null") {
            val i = Intent(this, AuthActivity::class.java)
            startActivity(i)
            finish()
        }

        // Both extras may be present; then the product list is started first and the link second,
        // each as its own activity.
        val path = intent.extras?.getString("PATH", null)
        val deepLinkingPath = intent.extras?.getString("LINK", null)

        if (path != null) {
            val iProduct = Intent(this, ProductListActivity::class.java)
            iProduct.putExtra("path", path)
            startActivity(iProduct)
        }

        if (deepLinkingPath != null) {
            val myWebLink = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkingPath))
            startActivity(myWebLink)
        }
    }


    /**
     * Handles the same extras for an intent delivered to the running instance, reading the passed
     * intent rather than the activity's original one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val path = intent?.extras?.getString("PATH", null)
        val deepLinkingPath = intent?.extras?.getString("LINK", null)

        if (path != null) {
            val iProduct = Intent(this, ProductListActivity::class.java)
            iProduct.putExtra("path", path)
            startActivity(iProduct)
        }

        if (deepLinkingPath != null) {
            val myWebLink = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkingPath))
            startActivity(myWebLink)
        }
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cartItemCountChange2(cartItemRow: CartItemRow) {
        // A row is added only when no equal row is stored, so every stored row has isAdd true.
        if (cartItemRow.isAdd) {
            if (cartStateHolder.cartItems.contains(cartItemRow).not()) {
                cartStateHolder.cartItems.add(cartItemRow)
            }
        } else {
            // A productId of "-1" clears the whole cart instead of removing a single row.
            if (cartItemRow.productId == "-1") {
                cartStateHolder.cartItems.clear()
            } else {
                // Stored rows carry isAdd true, so the incoming row is copied with isAdd true to
                // make equals match the stored one; without the copy nothing would be removed.
                cartStateHolder.cartItems.remove(cartItemRow.copy(isAdd = true))
            }
        }

        val bottomNavigationView = binding.bottomNavigationViewMain

        // The badge shows the number of distinct rows, e.g. rows A, B and C give "3".
        val count = cartStateHolder.cartItems.distinct().size

        val menuItemView = bottomNavigationView.findViewById<ViewGroup>(R.id.cart)
        // The badge view is inflated into the cart menu item only on first use and found by id
        // afterwards; if the menu item view is missing, the badge is not updated.
        val itemCartBadgeTv = if (menuItemView != null) {
            var badgeView: TextView? = menuItemView.findViewById<TextView>(R.id.menuItemBadge)
            if (badgeView == null) {
                LayoutInflater.from(menuItemView.context).inflate(R.layout.layout_badge, menuItemView, true)
                badgeView = menuItemView.findViewById<TextView>(R.id.menuItemBadge)
            }
            badgeView
        } else null


        itemCartBadgeTv?.apply {
            // With count 0 the badge is hidden and its previous text stays; with count 2 it shows
            // "2".
            val visibility = if (count > 0) {
                this.text = count.toString()
                View.VISIBLE
            } else {
                View.GONE
            }
            this.visibility = visibility
        }
    }

    companion object {
        // reset to 0 by the payment result screen (PaymentResultObserver)
        @JvmField
        var paymentState = 0

        @JvmField
        var navigate = false

        // -1 requests a refresh of the cart state on the next resume
        @JvmField
        var resume = 0

        @JvmField
        val shipList = ArrayList<Any>()

        // The ids of the products in the cart and the products themselves, in the same order: the
        // home rows take a product's cart count from here.
        @JvmField
        val cartIds = ArrayList<String>()

        @JvmField
        val cartProducts = ArrayList<app.model.Product>()

        @JvmField
        val searchList = ArrayList<Any>()
    }

    override fun onResume() {
        super.onResume()
        // The refresh request takes priority: if navigate is also set, it stays true and the
        // switch to the cart waits for a later resume.
        if (resume == -1) {
            resume = 0
            cartStateHolder.refresh()
        } else if (navigate) {
            // Setting selectedItemId makes the bar, through setupWithNavController, navigate to
            // the cart destination.
            bottomNavigationView.selectedItemId = R.id.cart
            navigate = false
        }
    }
}
