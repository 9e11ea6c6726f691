/*
 * Click handler that asks ScanAdManager to show the CREATE_EXIT interstitial with NoOpAction, then
 * finishes the activity at once without waiting for any callback.
 */
package app.base

import android.view.View
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMActivity

class CreateEwmClickListener(private val activity: ScanCreateEWMActivity) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        ScanAdManager.showInterAdSimple(
            activity, AdPlacements.CREATE_EXIT, NoOpAction
        )
        activity.finish()
    }
}
