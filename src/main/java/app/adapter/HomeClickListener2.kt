/*
 * Handles a tap on one home-screen entry, choosing the destination from the fixed `pressed` code
 * given at construction. Codes 1, 2 and 9 open the product list for one of three top-category
 * tags. Codes 3 to 6 pass a brand key and its matching loaded product row to the adapter's
 * openProductList. Codes 0 and 7 open BrideRelActivity, 8 opens BrandsActivity, and any other code
 * opens the product list with a fixed title and filter path. Every branch reads the adapter's view
 * model when the tap happens.
 */
package app.adapter

import android.content.Intent
import android.view.View
import app.model.Product
import online.brirenor.ui.home.brands.BrandsActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import online.brirenor.ui.productlist.ProductListActivity
import java.util.ArrayList

class HomeClickListener2(private val adapter: HomeAdapter, private val pressed: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(pressed){
            1 -> {
                // The tag is read at tap time, so while topCategoryA is unset the let block is
                // skipped and the tap does nothing.
                val value = adapter.viewModel.topCategoryA.value
                value?.let { vo ->
                    adapter.run {
                        val intent = Intent(context, ProductListActivity::class.java)
                        intent.putExtra("title", vo.title)
                        // Only the text after the first question mark becomes the path extra:
                        // "list?cat=5" splits into ["list", "cat=5"] and sends "cat=5"; with
                        // "a?b?c" only "b" is sent.
                        val parts = vo.link?.split("?")
                        // A tag with no link opens the list with a title only.
                        if (parts != null && parts.size > 1) {
                            intent.putExtra("path", parts?.get(1))
                        }
                        homeFragment.startActivity(intent)
                    }
                }
            }
            2 -> {
                val value = adapter.viewModel.topCategoryB.value
                value?.let { vo ->
                    adapter.run {
                        val intent = Intent(context, ProductListActivity::class.java)
                        intent.putExtra("title", vo.title)
                        val parts = vo.link?.split("?")
                        if (parts != null && parts.size > 1) {
                            intent.putExtra("path", parts?.get(1))
                        }
                        homeFragment.startActivity(intent)
                    }
                }
            }
            3 -> {
                adapter.run {
                    // brandsList[4] is "omdeh", paired with recentlyVisitedProducts because
                    // HomeObserver kind 5, used by loadOmdehProducts, fills that list. The cast
                    // expects the row to be loaded already; tagProducts produces an ArrayList.
                    openProductList(adapter.viewModel.brandsList[4], viewModel.recentlyVisitedProducts.value as ArrayList<Product>)
                }
            }
            8 -> {
                adapter.run {
                    // This branch starts the activity from the adapter's context, while the other
                    // branches start theirs from homeFragment.
                    Intent(context, BrandsActivity::class.java)
                }.also { adapter.context.startActivity(it) }
            }
            9 -> {
                val value = adapter.viewModel.topCategoryC.value
                value?.let { vo ->
                    adapter.run {
                        val intent = Intent(context, ProductListActivity::class.java)
                        intent.putExtra("title", vo.title)
                        val parts = vo.link?.split("?")
                        if (parts != null && parts.size > 1) {
                            intent.putExtra("path", parts?.get(1))
                        }
                        homeFragment.startActivity(intent)
                    }
                }
            }
            4 -> {
                adapter.run {
                    // Index 0 is "new", matching the newProducts row filled by loadNewProducts.
                    openProductList(adapter.viewModel.brandsList[0], viewModel.newProducts.value as ArrayList<Product>)
                }
            }
            7 -> {
                adapter.run {
                    Intent(context, BrideRelActivity::class.java)
                }.also { adapter.homeFragment.startActivity(it) }
            }
            0 -> {
                adapter.run {
                    Intent(context, BrideRelActivity::class.java)
                }.also { adapter.homeFragment.startActivity(it) }
            }
            6 -> {
                adapter.run {
                    // Index 2 is "visited", matching visitedProducts, which HomeObserver's
                    // fallback branch fills for loadVisitedProducts.
                    openProductList(adapter.viewModel.brandsList[2], viewModel.visitedProducts.value as ArrayList<Product>)
                }
            }
            5 -> {
                adapter.run {
                    // Index 1 is "bestseller", matching bestsellerProducts filled by HomeObserver
                    // kind 0.
                    openProductList(adapter.viewModel.brandsList[1], viewModel.bestsellerProducts.value as ArrayList<Product>)
                }
            }

            else -> {
                adapter.run {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("title", "فروشگاه نمونه")
                    intent.putExtra("path", "customfilter=sub")
                    homeFragment.startActivity(intent)
                }
            }
        }
    }
}
