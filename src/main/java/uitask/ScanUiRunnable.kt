/*
 * Each run makes a new ScanFirstSetupAction for the same activity and passes it to loadOpenAd;
 * kind is never read.
 */
package uitask

import app.base.ScanFirstSetupAction
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

/**
 * Starts the splash's open-ad wait; when it ends, ScanFirstSetupAction moves on. kind is the variant
 * number the caller passes.
 */
class ScanUiRunnable(val kind: Int, private val activity: ScanFirstActivityV2) : Runnable {
    override fun run() {
        activity.loadOpenAd(ScanFirstSetupAction(activity))
    }
}
