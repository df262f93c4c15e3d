package online.brirenor.ui.home.search

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for SearchActivity.kt, which doesn't build yet (another issue brings it);
 * the category tab's search field and the product lists' search button start it. Delete this file when SearchActivity.kt comes in.
 */
class SearchActivity : AppCompatActivity()
