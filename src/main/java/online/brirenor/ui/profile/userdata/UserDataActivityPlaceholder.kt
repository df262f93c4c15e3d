package online.brirenor.ui.profile.userdata

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for UserDataActivity.java, which doesn't build yet (listed in excluded-sources.txt);
 * the profile menu starts it. Delete this file when UserDataActivity.java comes in.
 */
class UserDataActivity : AppCompatActivity()
