package online.brirenor.ui.profile.auth

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the login screen, which issue 5 fills; MainActivity and FeedbackHelper start it. */
class AuthActivity : AppCompatActivity()
