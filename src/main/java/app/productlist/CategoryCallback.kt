/*
 * Handles a category-list response for ProductListViewModel: the first category is swapped for a
 * copy marked selected, then the list goes to itemsLiveData with a loadPage call for that
 * category's id when kind is 0, or to childItemsLiveData for any other kind. A null or empty list
 * publishes nothing.
 */
package app.productlist

import app.click.BaseErrorObserver
import app.model.Category
import app.model.CategoryRespose as CategoryResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CategoryCallback(
    val owner: ProductListViewModel,
    disposables: CompositeDisposable,
    val kind: Int
) :
    BaseErrorObserver(disposables) {

    override fun onSuccess(obj: Any) {
        when (kind) {
            0 -> onCategoriesLoaded(obj as CategoryResponse)
            else -> onCategoriesLoaded(obj as CategoryResponse)
        }
    }

    fun onCategoriesLoaded(body: CategoryResponse) {
        when (kind) {
            0 -> {
                val list = body.catogorys
                if (!list.isNullOrEmpty()) {
                    val mutableList = list as MutableList<Category>
                    // The copy is written into the response's own list, so the published list
                    // holds the selected first item.
                    mutableList[0] = mutableList[0].copy(isSelected = true)
                    owner.itemsLiveData.value = mutableList
                    owner.loadPage(list[0].id)
                }
            }
            else -> {
                val list = body.catogorys
                if (!list.isNullOrEmpty()) {
                    val mutableList = list as MutableList<Category>
                    mutableList[0] = mutableList[0].copy(isSelected = true)
                    owner.childItemsLiveData.value = mutableList
                }
            }
        }
    }
}
