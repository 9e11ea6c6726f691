/*
 * Exit callback that requests the FIRST_EXIT ad flow with a no-op completion, then finishes the
 * activity without waiting on that callback.
 */
package app.base

import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

class FirstActivityExitLambda(private val activity: ScanFirstActivityV2) : () -> Unit {
    override fun invoke() {
        ScanAdManager.AdHelper.showInterAdFlow(
            activity,
            AdPlacements.FIRST_EXIT,
            false,
            false,
            NoopUnitCallback
        )
        activity.finish()
    }
}
