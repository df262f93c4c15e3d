package online.brirenor.ui.home.hamyari

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for HamyariActivity.kt, which doesn't build yet (another issue brings it);
 * the product lists start it for a hamyari product. Delete this file when HamyariActivity.kt comes in.
 */
class HamyariActivity : AppCompatActivity()
