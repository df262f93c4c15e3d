package online.brirenor.ui.profile.oderhistory

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for OrderHistoryActivity.java, which doesn't build yet (listed in excluded-sources.txt);
 * the profile menu starts it. Delete this file when OrderHistoryActivity.java comes in.
 */
class OrderHistoryActivity : AppCompatActivity()
