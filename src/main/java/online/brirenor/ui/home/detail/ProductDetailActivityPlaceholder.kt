package online.brirenor.ui.home.detail

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for ProductDetailActivity.kt, which doesn't build yet (listed in excluded-sources.txt);
 * the product rows and the home tab start it. Delete this file when ProductDetailActivity.kt comes in.
 */
class ProductDetailActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
