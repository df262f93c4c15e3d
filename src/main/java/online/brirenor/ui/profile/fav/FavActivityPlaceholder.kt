package online.brirenor.ui.profile.fav

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for FavActivity until its screen comes in; the profile menu starts it. */
class FavActivity : AppCompatActivity()
