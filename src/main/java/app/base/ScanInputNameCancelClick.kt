/*
 * Cancel on the name-input screen requests the inter ad for the inputName placement with a no-op
 * completion, then finishes the screen at once without waiting for the ad.
 */
package app.base

import android.view.View
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMInputNameActivity

class ScanInputNameCancelClick(
    val inputNameActivity: ScanCreateEWMInputNameActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ScanAdManager.showInterAdSimple(
            inputNameActivity,
            AdPlacements.inputName,
            NoOpTask,
        )
        inputNameActivity.finish()
    }
}
