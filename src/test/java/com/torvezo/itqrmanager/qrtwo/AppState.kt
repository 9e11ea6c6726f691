/*
 * Runs before each test and puts every static the app keeps back to the values the tests start
 * from. That covers activity tracking, ad flags and limits, the three pools, the list screens'
 * open markers, ScanApp's fields, the type selection, j_2.a and the consent flag.
 */
package com.torvezo.itqrmanager.qrtwo

import app.activity.ForegroundTracker
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import com.google.android.gms.internal.consent_sdk.a_2
import com.google.android.gms.internal.consent_sdk.m_2
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity
import java.util.Timer

/**
 * Puts back the app's static state, which outlives a test inside Robolectric's shared sandbox.
 */
fun resetAppState() {
    // Screens left resumed keep refresh timers that would post onPreload into later tests
    val timer = BaseBindingActivity::class.java.getDeclaredField("timer").apply { isAccessible = true }
    // Cancelled before the list is cleared below, since clearing it would drop the only references
    // the reset holds.
    ForegroundTracker.activities.filterIsInstance<BaseBindingActivity<*>>().forEach { (timer.get(it) as Timer?)?.cancel() }
    ForegroundTracker.activities.clear()
    ForegroundTracker.activityCount = 0
    ForegroundTracker.inForeground = true
    ScanAdManager.interShownFlag = true
    ScanAdManager.naturalFilterOn = true
    ScanAdManager.nativeShowLimit = 12
    ScanAdManager.nativeRefreshMillis = 5000L
    for (cache in listOf(ScanAdManager.nativeCache, ScanAdManager.interCache, ScanAdManager.openCache)) {
        cache.adList.clear()
        cache.loading = false
        // No pool has an id, so a test must set adId before any load can succeed.
        cache.adId = ""
    }
    ScanCreateEWMListActivity.opened = false
    ScanCreateEWMListActivity.lastOpenTime = 0L
    ScanScanQrListActivity.opened = false
    ScanScanQrListActivity.lastOpenTime = 0L
    ScanScanHistoryListActivity.opened = false
    ScanScanHistoryListActivity.lastOpenTime = 0L
    ScanApp.startCount = 0
    ScanApp.appInfoList = null
    ScanApp.adList = null
    // The beans are shared, so a selection made in one test would show in the next.
    ScanDefaultData.typeData.forEach { it.isSelect = false }
    y2.j_2.a.clear()
    // Consent is static in the UMP stand-in: back to no info update
    m_2::class.java.getDeclaredField("a").apply { isAccessible = true }.setBoolean(a_2.a(null).b().b, false)
}
