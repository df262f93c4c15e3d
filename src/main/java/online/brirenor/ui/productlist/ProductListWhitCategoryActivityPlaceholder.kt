package online.brirenor.ui.productlist

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for ProductListWhitCategoryActivity.kt, which doesn't build yet (listed in
 * excluded-sources.txt); the product detail's section link starts it. Delete this file when
 * ProductListWhitCategoryActivity.kt comes in.
 */
class ProductListWhitCategoryActivity : AppCompatActivity()
