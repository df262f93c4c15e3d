package online.brirenor.ui.profile.tutorial

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for TutorialActivity until its screen comes in; the profile menu starts it. */
class TutorialActivity : AppCompatActivity()
