/*
 * Runs once per process. It hands itself to x2.f_2.a, ScanTotalUtil and ScanAdManager before
 * anything else runs, registers ForegroundTracker for every activity, starts the ANR check and
 * fetches ad and app config in the background. The companion fields are process-wide state that
 * other code fills and the tests reset.
 */
package com.torvezo.itqrmanager.qrtwo.scanapp

import android.app.Application
import app.activity.ForegroundTracker
import app.ad.cache.ScanAdManager
import app.anr.AnrDetector
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanAdModal
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanAppInfoModal
import com.torvezo.itqrmanager.qrtwo.scanqrnet.ScanQrNet
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ScanApp : Application() {
    companion object {
        var startCount = 0
        var appInfoList: List<ScanAppInfoModal.ItemBean.AppInfoBean.AppDetailBean.ExtensionBean?>? = null
        var adList: List<ScanAdModal.ItemBean.AdItemInfoBean.RecordBean>? = null
        var enabled = true
        // Sent as the Referer header
        var referer = ""
    }

    override fun onCreate() {
        super.onCreate()
        x2.f_2.a = this
        ScanTotalUtil.context = this
        ScanAdManager.scanQrContext = this
        registerActivityLifecycleCallbacks(ForegroundTracker())
        // The first check runs at once, then each next one 500 ms after the previous run ends, on
        // the scheduler's thread rather than the main one.
        AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0, 500, TimeUnit.MILLISECONDS)
        // Ad config first, then the app info that sets the native ad limits
        CoroutineScope(Dispatchers.IO).launch {
            ScanQrNet.scanGetAdData()
            ScanQrNet.scanGetAppInfo()
        }
    }
}
