/*
 * Creates Handlers that post asynchronous messages, and keeps one for the main looper wrapped as a
 * coroutine dispatcher.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Internal utility class to schedule events on the main thread.
 */
object MainHandler {

    /**
     * runCatching turns any reflection or setup failure into a null scheduler instead of failing
     * object initialisation.
     */
    private val scheduler: HandlerDispatcher? =
        runCatching { MainHandler.createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    /**
     * On API 28 and above, createAsync is called by reflection; below that, the hidden (Looper,
     * Callback, Boolean) constructor is called with async set to true. A plain synchronous Handler
     * is returned only when that constructor is missing, and other reflection exceptions
     * propagate.
     */
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent; fall back to the plain constructor.
                Handler(looper)
            }
        }

    @Volatile
    private var choreographer: Choreographer? = null
}
