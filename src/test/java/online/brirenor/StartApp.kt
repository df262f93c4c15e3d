/*
 * Runs the app once and reports what appears. The test server is started and wired in, and an
 * optional token is stored. MainActivity is launched, and if it finishes and hands over, the next
 * activity is built from the handed-over intent. After a fixed wait for network answers, the
 * visible texts are printed and, when native graphics are on, a screenshot is saved. The finally
 * block always stops the server and Koin, even if a step fails.
 */
package online.brirenor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import online.brirenor.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.Session
import stubs.ShopServer

/**
 * The start command (README, "Start"); left out of `mvn test`, run with -Dtest=StartApp.
 * Starts the stub server (stubs.ShopServer), launches MainActivity as
 * Android does, follows it to the screen it hands over to (AuthActivity without a token), prints
 * that screen's visible texts and, on x86-64, saves target/screenshots/start.png.
 * -Dstart.token=... stores a login token first.
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /** Turns on Robolectric's native graphics where they run (x86-64) before any sandbox exists. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            /**
             * A companion's init runs when Runner is loaded, which is before this runner builds
             * its first sandbox.
             */
            init {
                if (NATIVE) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @Test
    fun start() {
        val server = startStubServer()
        try {
            // The token is written with commit, which finishes before returning, then loaded into
            // Session, so the in-memory session matches the stored token before MainActivity
            // starts.
            System.getProperty("start.token")?.let {
                RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                    .edit().putString("token", it).commit()
                Session.load(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
            }
            // setup drives the activity through create, start, postCreate, resume and visible;
            // idle then runs the work those steps posted.
            var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The screen handed over to; the home tab's notification-permission prompt starts no screen.
            val next = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component != null }
            // Only a finishing screen is followed; its successor is built from the same intent, so
            // it sees the same extras.
            if (screen.isFinishing && next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                screen = Robolectric.buildActivity(type, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The screen's first answers from the stub server arrive on OkHttp's threads.
            repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
            // Twenty rounds of 100 ms give about two seconds for those answers; anything that
            // arrives later is not printed.
            println("Screen: ${screen.javaClass.name}")
            texts(screen.window.decorView).forEach { println("  $it") }
            if (NATIVE) println("Screenshot: " + save(screen.window.decorView).absolutePath)
        } finally {
            server.stop()
            stopKoin()
        }
    }

    /** The shop server's stand-in on a free loopback port, with the app's base URLs pointed at it. */
    private fun startStubServer(): ShopServer {
        val server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        System.setProperty("brirenor.geocode.url", server.baseUrl())
        println("Stub server: " + server.baseUrl())
        return server
    }

    /**
     * Collects texts depth first in view order, skipping blank texts and any hidden view together
     * with its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View): File {
        // The bitmap takes the view's laid-out size, so this relies on the decor view having been
        // measured and laid out by setup.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // The directory is created if missing, and start.png is overwritten on each run.
        val file = File(File("target/screenshots").apply { mkdirs() }, "start.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        /**
         * On x86-64, Java reports os.arch as amd64. Elsewhere the default graphics mode stays and
         * no screenshot is taken.
         */
        val NATIVE = System.getProperty("os.arch") == "amd64"
    }
}
