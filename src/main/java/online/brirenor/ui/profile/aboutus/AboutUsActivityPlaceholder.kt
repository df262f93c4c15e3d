package online.brirenor.ui.profile.aboutus

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for AboutUsActivity until its screen comes in; the profile menu starts it. */
class AboutUsActivity : AppCompatActivity()
