/*
 * Runs the whole app from its launcher activity against a local server that starts once for the
 * class and stops after all its tests. The server's base url goes into the scan.baseUrl system
 * property before the test runs. Each screen gets three seconds of simulated looper time before
 * its next started intent is followed.
 */
package start

import android.app.Activity
import android.os.Looper.getMainLooper
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.time.Duration

/**
 * The README's start command: the stand-in server, then the launcher activity, followed screen by
 * screen until no new screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private val server = StandInServer("stubs/server/config.json")

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("scan.baseUrl", server.start())
            println("Stand-in server at ${server.baseUrl}")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        var screen: ActivityController<out Activity> = Robolectric.buildActivity(ScanFirstActivityV2::class.java).setup()
        while (true) {
            println("Screen: ${screen.get().javaClass.simpleName}")
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Only the first queued intent is followed; the earlier controller is left as it is,
            // not destroyed.
            val next = shadowOf(screen.get()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, next).setup()
        }
        // Stops the last screen's timers before the host goes away
        screen.pause().stop().destroy()
    }
}
