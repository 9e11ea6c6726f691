package app.base

import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

class FirstActivityExitLambda(private val activity: ScanFirstActivityV2) : () -> Unit {
    override fun invoke() {
        ScanAdManager.showAdWithOptions(
            activity,
            AdPlacements.FIRST_EXIT,
            false,
            NoopUnitCallback,
            12
        )
        // Finishes right after the ad call returns, not from its empty callback.
        activity.finish()
    }
}
