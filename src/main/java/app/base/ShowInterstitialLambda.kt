/*
 * Shows the open ad for ScanFirstActivityV2. It starts ScanHomeActivity only when the ad callback
 * passes true, and does nothing more on false.
 */
package app.base

import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity

class ShowInterstitialLambda(private val activity: ScanFirstActivityV2) : () -> Unit {

    override fun invoke() {
        ScanAdManager.AdHelper.showOpenAd(activity) {
            if(it) {
                ScanHomeActivity.ScanHomeLauncher.start(activity)
            }
        }
    }
}
