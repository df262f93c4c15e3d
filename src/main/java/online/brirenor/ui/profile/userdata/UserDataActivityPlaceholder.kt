package online.brirenor.ui.profile.userdata

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for UserDataActivity.java, which doesn't build yet (listed in excluded-sources.txt);
 * the checkout screen starts it to add or edit the address. Delete this file when
 * UserDataActivity.java comes in.
 */
class UserDataActivity : AppCompatActivity()
