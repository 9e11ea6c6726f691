/*
 * Starts the scan view's progress, then shows the open ad and finishes ScanFirstActivityV2 in that
 * ad's callback.
 */
package app.base

import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

class InitActivityLambda(private val activity: ScanFirstActivityV2) : () -> Unit {

    override fun invoke() {
        activity.binding.scanView.startProgress()
        ScanAdManager.AdHelper.showOpenAd(activity) {
            activity.finish()
        }
    }
}
