/*
 * Callback that calls enableRefresh on the create list screen whenever it is invoked.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity

class ScanListRefreshAction(
    val listActivity: ScanCreateEWMListActivity,
) : () -> Unit {
    override fun invoke() {
        listActivity.enableRefresh()
    }
}
