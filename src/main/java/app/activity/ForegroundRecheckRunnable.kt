/*
 * Overwrites the shared ForegroundTracker.inForeground flag with a fresh
 * ScanTotalUtil.isAppInForeground answer for activity; run never reads kind.
 */
package app.activity

import android.app.Activity
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

/**
 * Posted 500 ms after a stop, it reads again whether the app is in front. kind is the variant
 * number the caller passes.
 */
class ForegroundRecheckRunnable(val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        ForegroundTracker.inForeground = ScanTotalUtil.isAppInForeground(activity)
    }
}
