/*
 * Checks the splash screen's timed handoff and its handling of Back. After the wait it opens the
 * intro on first launch, and opens home once the intro preference is set. launch() advances the
 * main looper by 1.9 s and checks that nothing started, then advances 0.2 s more. This pins the
 * switch between those two points.
 */
package com.torvezo.itqrmanager.qrtwo

import android.os.Looper.getMainLooper
import android.view.KeyEvent
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanIntoductActivity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = resetAppState()

    private fun launch(): ScanFirstActivityV2 {
        val splash = Robolectric.buildActivity(ScanFirstActivityV2::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900))
        // Nothing opens before the 2 s minimum wait
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // The remaining 0.2 s crosses the 2 s mark, so the next screen has started by the time the
        // splash is returned.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        return splash
    }

    @Test
    fun firstLaunchOpensIntroAndLaterLaunchesOpenHome() {
        val first = launch()
        assertEquals(ScanIntoductActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // Storing "1" under the intro key through the preference helper marks the intro as seen.
        ScanTotalUtil.putHistoryPref(first, "intro", "1")
        val second = launch()
        assertEquals(ScanHomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOnSplashOnlyShowsTheToast() {
        val splash = Robolectric.buildActivity(ScanFirstActivityV2::class.java).setup().get()
        // onKeyDown returns true, consuming Back, and the splash shows the loading toast instead
        // of finishing.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("Loading data,please wait", ShadowToast.getTextOfLatestToast())
        assertTrue(!splash.isFinishing)
    }
}
