/*
 * Funnels both overridden callbacks into onFinish(true); pos is held but not read here.
 */
package app.ad.cache

import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanPosBean
import q4.b_2
import q4.d_2

/**
 * 插页广告回调: closing or failing to show ends the flow with true.
 */
class InterstitialAdCallback(
    private val onFinish: (Boolean) -> Unit,
    val pos: ScanPosBean,
) : d_2() {

    override fun b() {
        // The dismissed ad makes the next non-forced interstitial skip.
        ScanAdManager.interShownFlag = false
        onFinish(true)
    }

    /**
     * Unlike b, this leaves interShownFlag as it is, so a failed show sets no skip.
     */
    override fun d(error: b_2) {
        onFinish(true)
    }
}
