/*
 * Plays one tutorial video: the Tutorial parcelled under the "data" extra supplies the title, time
 * and url, and playback starts as soon as the screen is created.
 */
package online.brirenor.ui.profile.tutorial.player

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import app.model.Tutorial
import online.brirenor.R

/** Plays the tutorial that TutorialActivity hands over as "data", under its title. */
class PlayerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        // A missing extra finishes the activity at once, before any view is filled.
        val tutorial = IntentCompat.getParcelableExtra(intent, "data", Tutorial::class.java) ?: return finish()
        findViewById<TextView>(R.id.title_tv).text = tutorial.title
        findViewById<TextView>(R.id.time_tv).text = tutorial.time
        val video = findViewById<VideoView>(R.id.video_view)
        video.setVideoURI(Uri.parse(tutorial.url))
        video.start()
    }
}
