/*
 * Robolectric tests that drive the app's screens through activity controllers and check what each
 * screen starts next, what it stores in shared preferences and what it shows. Each test starts
 * from resetAppState and seeds history through ScanTotalUtil under the historyData key when it
 * needs entries. Started intents are read from the shadow activity queue. Timer-driven behaviour
 * advances only when the main looper is idled, so the order of sleep and idle calls matters: work
 * posted from other threads runs only inside idle. Ad tests first fill ScanAdManager's caches with
 * splashAds.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Paint
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.cache.ScanAdManager
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanui.*
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowDialog
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Two history entries. The second argument is the shown content, the third the date and the
     * fourth the id; b's larger id puts it first on the newest-first list.
     */
    private val a = ScanHistoryBean("url", "a", "2024-01-01", 1000)
    private val b = ScanHistoryBean("text", "b", "2024-01-02", 2000)

    @Before
    fun setUp() = resetAppState()

    /**
     * Runs main-looper tasks that fall due within ms of simulated time; with the default 0, only
     * tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Pops the next intent the activity started, or gives null when none is queued; each call
     * consumes one intent.
     */
    private fun next(x: Activity) = shadowOf(x).nextStartedActivity
    /**
     * Replaces the stored history with the given entries as JSON, in argument order.
     */
    private fun history(vararg e: ScanHistoryBean) = ScanTotalUtil.putHistoryPref(app, "historyData", ScanTotalUtil.scanObjToJson(e.toList()))
    /**
     * Returns onKeyDown's result, so a test can check that the back press was consumed.
     */
    private fun back(x: Activity) = x.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    /**
     * setup carries the home screen through to resumed and visible, optionally from a given
     * intent.
     */
    private fun home(i: Intent? = null) = Robolectric.buildActivity(ScanHomeActivity::class.java, i).setup().get()
    /**
     * Depth-first walk that collects every view with the given id, in layout order.
     */
    private fun views(v: View, id: Int): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), id) } else listOfNotNull(v.takeIf { it.id == id } as TextView?)
    /**
     * The content text of each history row, in the order the list shows the rows.
     */
    private fun rows(h: ScanScanHistoryListActivity) = views(h.binding.functionsList, R.id.scan_tv_content)

    // Native and interstitial ids and caches as the splash leaves them
    private fun splashAds() {
        ScanAdManager.nativeCache.adId = "n"; ScanAdManager.interCache.adId = "i"
        // Both caches get empty callbacks; idle then runs any main-looper work they queued before
        // the test goes on.
        ScanAdManager.AdHelper.cacheNativeAd {}; ScanAdManager.AdHelper.cacheInterAd {}
        idle()
    }

    @Test
    fun introScrollsUntilTouchedThenOpensHome() {
        val c = Robolectric.buildActivity(ScanIntoductActivity::class.java).setup()
        val intro = c.get()
        val sv = intro.binding.scrollView
        val start = sv.scrollY
        Thread.sleep(300)
        assertEquals(start, sv.scrollY) // the timer thread leaves the view to the main thread
        // Idling runs the queued scroll steps, so the offset must now be larger.
        idle()
        assertTrue(sv.scrollY > start)
        // A touch-down on the image is expected to stop the auto-scroll; the later reads show the
        // offset holding still over another 200 ms.
        intro.binding.allImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(50); idle()
        val y = sv.scrollY
        Thread.sleep(200); idle()
        assertEquals(y, sv.scrollY)
        // The welcome-image click and the back press are each expected to start home, so two
        // intents are queued, each with isShowInter and keyIsCache set to true.
        intro.binding.welcomeImage.performClick()
        back(intro)
        c.destroy()
        for (i in listOf(next(intro), next(intro))) {
            assertEquals(ScanHomeActivity::class.java.name, i.component!!.className)
            assertTrue(i.getBooleanExtra("isShowInter", false) && i.getBooleanExtra("keyIsCache", false))
        }
    }

    @Test
    fun homeSeedsHistoryRunsInterstitialAndOpensLists() {
        // The ad caches are filled first, so home has an interstitial to show when it starts with
        // isShowInter.
        splashAds()
        val c = Robolectric.buildActivity(ScanIntoductActivity::class.java).setup()
        back(c.get())
        // Home is built from the intent the intro started, so it receives the intro's extras.
        val home = home(next(c.get()))
        assertTrue(c.get().isFinishing)
        c.destroy()
        // Passing the intro stores "1" under intro in scanSpFile, and an empty history is seeded
        // with the default list.
        assertEquals("1", app.getSharedPreferences("scanSpFile", 0).getString("intro", ""))
        assertEquals(ScanDefaultData.defaultHistoryData, ScanTotalUtil.loadHistoryList(app))
        // The interstitial was shown and dismissed, then refresh; keyIsCache refills the cache
        assertTrue(home.refreshed && !ScanAdManager.interShownFlag)
        // After idling, exactly one interstitial is back in the cache.
        idle()
        assertEquals(1, ScanAdManager.interCache.adList.size)
        // 800 ms of real time plus an idle have to pass before the native ad view is checked.
        Thread.sleep(800); idle()
        assertTrue(home.binding.nativeAdView.i.text.isNotEmpty())
        // Each tile must start its list screen and set that screen's opened flag.
        home.binding.scanImage.performClick()
        assertEquals(ScanScanQrListActivity::class.java.name, next(home).component!!.className)
        assertTrue(ScanScanQrListActivity.opened)
        home.binding.createEwmImage.performClick()
        assertEquals(ScanCreateEWMListActivity::class.java.name, next(home).component!!.className)
        assertTrue(ScanCreateEWMListActivity.opened)
    }

    @Test
    fun homeSeedsDefaultsOnlyWhenHistoryIsEmpty() {
        // Stored history must come through a home start unchanged.
        history(a, b)
        val home = home()
        assertEquals(listOf(a, b), ScanTotalUtil.loadHistoryList(app))
        // Without isShowInter it refreshes straight away
        assertTrue(home.refreshed && ScanAdManager.interShownFlag)
        // Unparsable JSON counts as no history, so the next home start seeds the defaults.
        ScanTotalUtil.putHistoryPref(app, "historyData", "not json")
        home()
        assertEquals(ScanDefaultData.defaultHistoryData, ScanTotalUtil.loadHistoryList(app))
    }

    @Test
    fun homeBackOpensCreateListOnlyOnce() {
        val home = home()
        // The first back press is consumed and opens the create list. The second is also consumed
        // but starts nothing and leaves home running.
        assertTrue(back(home))
        assertEquals(ScanCreateEWMListActivity::class.java.name, next(home).component!!.className)
        assertTrue(back(home))
        assertNull(next(home))
        assertFalse(home.isFinishing)
    }

    @Test
    fun historyShowsNewestFirstAndOpensResult() {
        history(a, b)
        val home = home()
        val h = Robolectric.buildActivity(ScanScanHistoryListActivity::class.java).setup().get()
        // Rows are ordered by id, largest first, so b (2000) comes before a (1000) even though a
        // was stored first.
        assertEquals(listOf("b", "a"), rows(h).map { it.text.toString() })
        assertEquals("2024-01-02", views(h.binding.functionsList, R.id.scan_tv_date)[0].text)
        (rows(h)[0].parent as View).performClick()
        val i = next(h)
        assertEquals(ScanCreateEWMResultActivity::class.java.name, i.component!!.className)
        assertEquals("b", i.getStringExtra("KEY_INFO"))
        assertEquals(2000L, i.getLongExtra("KEY_ID", 0))
        // The container click is expected to finish only the history screen, not home.
        h.binding.containerLayout.performClick()
        assertTrue(h.isFinishing && !home.isFinishing)
    }

    @Test
    fun historyFallsBackToDefaultsAndRefillsOnResume() {
        ScanTotalUtil.putHistoryPref(app, "historyData", "not json")
        val c = Robolectric.buildActivity(ScanScanHistoryListActivity::class.java).setup()
        // The expected order is the default entries sorted by id from largest to smallest, mapped
        // to their content.
        val ids = ScanDefaultData.defaultHistoryData.sortedByDescending { it.id }.map { it.content }
        assertEquals(ids, rows(c.get()).map { it.text.toString() })
        // After a pause and resume the rows must come back the same, not doubled.
        c.pause().resume()
        assertEquals(ids, rows(c.get()).map { it.text.toString() })
    }

    @Test
    fun myShowsVersionAndOpensPrivacy() {
        val my = Robolectric.buildActivity(ScanMyActivity::class.java).setup().get()
        // "Version" is directly followed by the package's versionName, with no space.
        assertEquals("Version" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, my.binding.versionText.text)
        // Bitwise test that the underline flag is set on the privacy link.
        assertTrue(my.binding.privacyText.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        my.binding.privacyText.performClick()
        // The privacy screen is built from the intent that my started, so it sees the same extras.
        val p = Robolectric.buildActivity(ScanPrivacyActivity::class.java, next(my)).setup().get()
        val web = p.binding.webView
        assertEquals("https://policy.qrtools.example/privacyPolicy.html", shadowOf(web).lastLoadedUrl)
        val s = web.settings as RoboWebSettings
        assertTrue(s.javaScriptEnabled && !s.geolocationEnabled)
        // Each container click finishes its own screen.
        p.binding.containerLayout.performClick()
        my.binding.containerLayout.performClick()
        assertTrue(p.isFinishing && my.isFinishing)
    }

    @Test
    fun beforeInterAndSignatureScreens() {
        splashAds()
        val before = Robolectric.buildActivity(ScanBeforeInterActivity::class.java).setup().get()
        // After 2400 ms of looper time the interstitial flag must be set, and 100 ms later it must
        // be cleared; back is consumed without finishing the screen.
        idle(2400)
        assertTrue(ScanAdManager.interShownFlag)
        idle(100)
        assertFalse(ScanAdManager.interShownFlag)
        assertTrue(back(before) && !before.isFinishing)

        val sigs = arrayOf(Signature("0102"), Signature("0304"))
        // Two known signatures are placed in the package info as input for the dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = sigs
        val t = Robolectric.buildActivity(ScanTestTest::class.java).setup().get()
        // The btn2 and btn3 clicks must show no dialog; only btn shows one dialog per signature.
        t.findViewById<View>(R.id.btn2).performClick()
        t.findViewById<View>(R.id.btn3).performClick()
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        t.findViewById<View>(R.id.btn).performClick()
        // Each expected message is the Base64 of a signature's SHA-1 digest plus a trailing
        // newline, in signature order.
        val sha = sigs.map { Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(it.toByteArray())) + "\n" }
        assertEquals(sha, ShadowDialog.getShownDialogs().map { shadowOf(it as AlertDialog).message.toString() })
    }
}
