package online.brirenor.ui.productlist

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for ProductListActivity.kt, which doesn't build yet (listed in excluded-sources.txt);
 * MainActivity starts it for a PATH extra. Delete this file when ProductListActivity.kt comes in.
 */
class ProductListActivity : AppCompatActivity()
