/*
 * Function object that sets refreshed on the given list page by calling enableRefresh.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

class RefreshScanQrLambda(private val activity: ScanScanQrListActivity) : () -> Unit {

    override fun invoke() {
        activity.enableRefresh()
    }
}
