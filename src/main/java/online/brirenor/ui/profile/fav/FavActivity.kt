/*
 * Reuses the list-with-header layout and leaves all drawing to five observers, one per view model
 * stream, each a FavoritesObserver told apart by index. The activity itself only holds the
 * binding, root and adapter for those observers, and implements ProductLayoutClickListener so the
 * rows can call back into it.
 */
package online.brirenor.ui.profile.fav

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ListHeaderBinding
import app.adapter.MultiItemAdapter
import app.click.BaseActivity
import app.favorites.FavActivityClickListener
import app.favorites.FavViewModel
import app.favorites.FavoritesObserver
import app.favorites.ProductLayoutClickListener
import online.brirenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's favourites (FavViewModel, DefinitionLambda 19): each row opens its product
 * or, by its delete button, leaves the list; without a user the login prompt shows instead.
 */
class FavActivity : BaseActivity(), ProductLayoutClickListener {
    lateinit var binding: ListHeaderBinding
    private lateinit var root: CoordinatorLayout
    /**
     * Not set in onCreate; reading it before it is assigned elsewhere throws.
     */
    lateinit var adapter: MultiItemAdapter
    val viewModel: FavViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a field so contentView can return it.
        root = layoutInflater.inflate(R.layout.activity_list_header, null) as CoordinatorLayout
        binding = ListHeaderBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.list), 0)
        setContentView(root)
        root.findViewById<TextView>(R.id.title_tv).setText(R.string.profile_favorites)
        binding.icon.setOnClickListener(FavActivityClickListener(this, 1))
        viewModel.messageLiveData.observe(this) { FavoritesObserver(this, 0).invoke(it) }
        viewModel.messageData.observe(this) { FavoritesObserver(this, 1).invoke(it) }
        viewModel.errorLiveData.observe(this) { FavoritesObserver(this, 2).invoke(it) }
        viewModel.productsData.observe(this) { FavoritesObserver(this, 3).invoke(it) }
        // All five use the activity as owner, so they stop when it is destroyed.
        viewModel.stateLiveData.observe(this) { FavoritesObserver(this, 4).invoke(it) }
    }

    fun contentView(): View = root

    /**
     * Goes through BaseActivity's info message rather than a warning.
     */
    fun showMessage(duration: Int, message: String) = showInfoMessage(duration, message)
}
