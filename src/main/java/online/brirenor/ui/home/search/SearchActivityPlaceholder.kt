package online.brirenor.ui.home.search

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for SearchActivity.kt, which doesn't build yet (listed in excluded-sources.txt);
 * the home tab's search box and search button start it. Delete this file when SearchActivity.kt comes in.
 */
class SearchActivity : AppCompatActivity()
