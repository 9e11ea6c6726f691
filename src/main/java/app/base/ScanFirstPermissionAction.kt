/*
 * Shows the open ad from the first screen and opens the home screen only when the callback reports
 * true; on false, nothing further happens here.
 */
package app.base

import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity

class ScanFirstPermissionAction(
    val firstActivity: ScanFirstActivityV2,
) : () -> Unit {
    override fun invoke() {
        ScanAdManager.AdHelper.showOpenAd(firstActivity) { isOpenAdShow ->
            if (isOpenAdShow) {
                ScanHomeActivity.start(firstActivity)
            }
        }
    }
}
