/*
 * Click handler that requests the HISTORY_LIST ad with a no-op callback and then calls the
 * foreground tracker's finishAllButHome without waiting on that callback.
 */
package app.base

import android.view.View
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.activity.ForegroundTracker
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity

class HistoryClearClickListener(private val activity: ScanScanHistoryListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ScanAdManager.AdHelper.showInterAd(activity, AdPlacements.HISTORY_LIST, func = NoopUnitFunction)
        ForegroundTracker.ActivityFinisher.finishAllButHome()
    }
}
