package com.airbnb.lottie

import android.app.Activity
import app.activity.ForegroundTracker
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

/**
 * The project's own runnable, kept under its shrunk name: posted 500 ms after a stop, it reads
 * again whether the app is in front. kind is the variant number the caller passes.
 */
class k_2(val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        ForegroundTracker.inForeground = ScanTotalUtil.isAppInForeground(activity)
    }
}
