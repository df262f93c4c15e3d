package online.brirenor.ui.home.briderel

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for BrideRelActivity.kt, which doesn't build yet (another issue brings it);
 * the product lists start it for a bride-rel product. Delete this file when BrideRelActivity.kt comes in.
 */
class BrideRelActivity : AppCompatActivity()
