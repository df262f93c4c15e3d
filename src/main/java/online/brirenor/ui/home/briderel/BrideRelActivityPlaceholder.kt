package online.brirenor.ui.home.briderel

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for BrideRelActivity, which doesn't exist yet (the bride-rel issue brings it); the
 * product detail's related list starts it for a bride-rel product. Delete this file when
 * BrideRelActivity comes in.
 */
class BrideRelActivity : AppCompatActivity()
