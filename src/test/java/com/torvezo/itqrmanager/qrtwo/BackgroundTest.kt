/*
 * Checks what happens when a screen stops with the app out of sight. state sets which task is on
 * top and the process importance, where 100 means IMPORTANCE_FOREGROUND and 400 means
 * IMPORTANCE_CACHED. Notifications go out under id 150, at most one a second, alternating between
 * two layouts, and tapping one opens the splash.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper.getMainLooper
import app.activity.ForegroundTracker
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanMyActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() = resetAppState()

    /** Our task on top or another app's; our process in front or not. */
    private fun state(top: Boolean, front: Boolean) = shadowOf(app.getSystemService(ActivityManager::class.java)).run {
        // The package name decides whether the top task counts as the app's own.
        setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(if (top) app.packageName else "x", "X") }))
        setProcesses(listOf(RunningAppProcessInfo(app.packageName, 1, null).apply { importance = if (front) 100 else 400 }))
    }

    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Null when no notification with id 150 is posted.
     */
    private fun layout() = nm.getNotification(150)?.contentView?.layoutId

    @Test
    fun backgroundFinishesAllNotifiesAndTheTapOpensTheSplash() {
        val my = buildActivity(ScanMyActivity::class.java).setup()
        state(top = false, front = true)
        // With another app on top at stop, the screen finishes and a notification is posted.
        my.pause().stop()
        assertTrue(my.get().isFinishing)
        val n = nm.getNotification(150)
        assertEquals("chaId" to "ScanQr", n.channelId to n.tickerText.toString())
        assertEquals(R.layout.scan_layout_notification, layout())
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(ScanFirstActivityV2::class.java.name to "notification", tap.component!!.className to tap.getStringExtra("source"))
        state(top = false, front = false)
        // Kept out of front for the 500 ms recheck, the tracker turns false.
        idle(500)
        assertFalse(ForegroundTracker.inForeground)
        my.destroy()
        val splash = buildActivity(ScanFirstActivityV2::class.java, tap).setup().get()
        // Opening the splash from the tap puts the tracker back in front, and the splash starts
        // nothing at once.
        assertTrue(ForegroundTracker.inForeground)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun oneNotificationASecondWithTheOtherLayoutNext() {
        state(top = false, front = false)
        val (a, b, c, d) = List(4) { buildActivity(ScanMyActivity::class.java).setup() }
        a.pause().stop()
        b.pause().stop()
        // Both stops fall in the same second, so the second posts nothing and the first layout
        // stays.
        assertEquals(1, nm.allNotifications.size)
        assertEquals(R.layout.scan_layout_notification, layout())
        Thread.sleep(1000) // the limit reads the wall clock
        c.pause().stop()
        // A second later the next notification uses the other layout, and the one after goes back.
        assertEquals(R.layout.scan_layout_notification2, layout())
        Thread.sleep(1000)
        d.pause().stop()
        assertEquals(R.layout.scan_layout_notification, layout())
    }

    @Test
    fun captureStopKeepsAllAndTheReturnOpensTheSplashUnlessOneIsAlive() {
        val my = buildActivity(ScanMyActivity::class.java).setup()
        val captureStops = {
            state(top = false, front = false)
            buildActivity(CaptureActivity::class.java).setup().pause().stop()
            state(top = true, front = true)
        }
        // The capture screen stopping out of front finishes no screen and posts nothing.
        captureStops()
        assertFalse(my.get().isFinishing)
        assertTrue(nm.allNotifications.isEmpty())
        // Coming back with no splash alive starts one marked SCAN_SOURCE_BACK_TO_FRONT.
        my.pause().resume()
        val i = shadowOf(my.get()).nextStartedActivity
        assertEquals(ScanFirstActivityV2::class.java.name to "SCAN_SOURCE_BACK_TO_FRONT", i.component!!.className to i.getStringExtra("SCAN_KEY"))
        // This splash stays alive, so the next return starts none.
        buildActivity(ScanFirstActivityV2::class.java, i).setup()
        captureStops()
        my.pause().resume()
        assertTrue(ForegroundTracker.inForeground)
        assertNull(shadowOf(my.get()).nextStartedActivity)
    }
}
