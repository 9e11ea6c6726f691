/*
 * Drives ScanAdManager's three ad pools through real screens under Robolectric, after
 * resetAppState wipes the static state before each test. Loads and shows finish on the main
 * looper, so each test calls idle to let them land at the point it wants. Every shown ad adds one
 * entry to j_2.a, so its size counts shows and its strings carry the paid value.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import app.ad.cache.AdCache
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.ad.cache.ScanAdManager.AdHelper
import app.ad.cache.ScanAdManager.interCache
import app.ad.cache.ScanAdManager.nativeCache
import app.ad.cache.ScanAdManager.openCache
import app.ad.cache.SplashAdCallback
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import y2.j_2
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdFlowsTest {

    @Before
    fun setUp() = resetAppState()

    /**
     * Runs every main-looper task due now without moving the clock; delayed tasks need idleFor.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun home() = Robolectric.buildActivity(ScanHomeActivity::class.java).create().get()

    private fun openList() = Robolectric.buildActivity(ScanCreateEWMListActivity::class.java).setup().get()

    // As the splash loads the open ad
    private fun loadOpenAd(id: String, onFinish: () -> Unit = {}) =
        s4.a_2.b(ScanAdManager.scanQrContext, id, q4.f_2(q4.f_2.a_2()), SplashAdCallback(onFinish))

    @Test
    fun launchShowsTheOpenAdFillsTheCachesAndUpdatesConsent() {
        val splash = Robolectric.buildActivity(ScanFirstActivityV2::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        ScanAdManager.requestPermission(splash) { answers += it }
        idle()
        assertEquals(1, openCache.adList.size)
        // After 2.1 s of splash time, the open ad has left its pool and the native and inter loads
        // have landed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100))
        ScanAdManager.requestPermission(splash) { answers += it }
        idle()
        // The first request came before the splash updated consent and answered false; the second
        // came after and answered true.
        assertEquals(listOf(false, true), answers)
        assertEquals(listOf("0 USD"), j_2.a)
        assertEquals(listOf(0, 1, 1), listOf(openCache, nativeCache, interCache).map { it.adList.size })
    }

    @Test
    fun interstitialSkipsOnceAfterAShownAdUnlessForced() {
        // Without an id the load fails, as the empty-id test shows.
        interCache.adId = "inter"
        AdHelper.cacheInterAd {}
        idle()
        val list = openList()
        idle()
        // Opening the list showed the pooled interstitial once and refreshed the screen.
        assertEquals(1, j_2.a.size)
        assertTrue(list.refreshed)
        // Back shows another interstitial and empties the pool.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        idle()
        assertEquals(2, j_2.a.size)
        assertTrue(interCache.adList.isEmpty())
        // This opening shows nothing, while the pool refills to one ad.
        assertTrue(openList().refreshed)
        idle()
        assertEquals(2, j_2.a.size)
        assertEquals(1, interCache.adList.size)
        // The next opening shows again, so only one opening was skipped.
        openList()
        idle()
        assertEquals(3, j_2.a.size)
    }

    @Test
    fun openAdGoesFirstAndAnswersWhetherTheAppIsInFront() {
        val home = home()
        val answers = mutableListOf<Boolean>()
        AdHelper.showOpenAd(home) { answers += it }
        interCache.adId = "inter"
        AdHelper.cacheInterAd {}
        repeat(2) { loadOpenAd("open") }
        idle()
        AdHelper.showInterAd(home, AdPlacements.homeInter) {}
        assertEquals(listOf(1, 1), listOf(openCache, interCache).map { it.adList.size })
        val am = shadowOf(home.getSystemService(ActivityManager::class.java))
        // Another app's task on top counts as not in front, and so does an empty process list
        // below.
        am.setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName("other", "A") }))
        AdHelper.showOpenAd(home) { answers += it }
        am.setProcesses(emptyList())
        AdHelper.showOpenAd(home) { answers += it }
        // Only the first call, made under Robolectric's default task and process state, answered
        // true.
        assertEquals(listOf(true, false, false), answers)
    }

    @Test
    fun emptyAdUnitIdFailsTheLoadsAndTheFlowsGoOn() {
        val home = home()
        var done = 0
        AdHelper.cacheInterAd { done++ }
        AdHelper.cacheNativeAd { done++ }
        // All three loads fail without an id, yet each callback runs once.
        loadOpenAd("") { done++ }
        idle()
        assertEquals(3, done)
        assertTrue(listOf(openCache, nativeCache, interCache).all { it.canCache() && it.adList.isEmpty() })
        AdHelper.showInterAd(home, AdPlacements.homeInter) { done++ }
        // With the pool empty, the callback runs at once, without idling.
        assertEquals(4, done)
    }

    @Test
    fun nativeAdFillsTheTemplateUpToTheDailyLimit() {
        // Two shows a day, so the third preload shows nothing.
        ScanAdManager.nativeShowLimit = 2
        nativeCache.adId = "native"
        AdHelper.cacheNativeAd {}
        idle()
        val home = home()
        repeat(3) { home.onPreload(); idle() }
        val t = home.getAdTemplate()!!
        assertEquals(listOf("homeNative", "Store", "Body", "4.0", "Price"), listOf(t.E, t.i.text, t.C.text, t.w.rating, t.x.text).map { "$it" })
        assertNotNull(t.y.drawable)
        assertEquals(2, j_2.a.size)
        // The daily counter lives under "nativeShow" plus today's date and is stored as a string.
        val key = "nativeShow" + SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals("2", home.getSharedPreferences("scanSpFile", 0).getString(key, null))
        assertTrue(nativeCache.adList.isEmpty())
    }

    @Test
    fun paidValuesReachTheLoggerInCurrencyUnits() {
        // 1_500_000 comes out as 1.5, so values arrive in millionths of the currency unit.
        AdHelper.reportRevenue(q4.h_2("EUR", 1_500_000))
        assertEquals(listOf("1.5 EUR"), j_2.a)
    }

    @Test
    fun adCacheHoldsAtMostItsPoolSize() {
        val pool = AdCache<Int>("t", 2)
        pool.startCaching()
        assertFalse(pool.canCache())
        (1..3).forEach { pool.replaceAd(it) }
        assertEquals(listOf(2, 3), pool.adList)
        assertFalse(pool.canCache())
        assertEquals(2, pool.takeAd())
        // takeAd returned the oldest ad, leaving one ad and no running load, so caching is open
        // again.
        assertTrue(pool.canCache())
    }
}
