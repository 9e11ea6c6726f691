/*
 * Leaves the create flow from the result screen. It requests the inter ad for the resultNavigate
 * placement, then closes the result, name-input and create screens by name.
 */
package app.base

import android.view.View
import app.activity.ForegroundTracker
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

class ScanResultNavigateClick(
    val resultActivity: ScanCreateEWMResultActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ScanAdManager.showInterAdSimple(
            resultActivity,
            AdPlacements.resultNavigate,
            NoopUnitAction,
        )
        // Close the activities of the create flow
        ForegroundTracker.ActivityFinisher.finishNamed(
            arrayOf("ScanCreateEWMResultActivity", "ScanCreateEWMInputNameActivity", "ScanCreateEWMActivity")
        )
    }
}
