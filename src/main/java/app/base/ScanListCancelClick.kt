/*
 * Cancel on the create list screen requests the inter ad for the listCancel placement, then
 * finishes at once; the NoOpResult completion does nothing afterwards.
 */
package app.base

import android.view.View
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity

class ScanListCancelClick(
    val listActivity: ScanCreateEWMListActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ScanAdManager.showInterAdSimple(
            listActivity,
            AdPlacements.listCancel,
            NoOpResult,
        )
        listActivity.finish()
    }
}
