/*
 * Callback that calls enableRefresh on the create screen each time it is invoked.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMActivity

class ScanCreateEWMRefreshAction(
    val activity: ScanCreateEWMActivity,
) : () -> Unit {
    override fun invoke() {
        activity.enableRefresh()
    }
}
