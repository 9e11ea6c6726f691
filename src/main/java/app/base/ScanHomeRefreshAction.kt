/*
 * Callback that calls enableRefresh on the home screen each time it runs.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity

class ScanHomeRefreshAction(
    val homeActivity: ScanHomeActivity,
) : () -> Unit {
    override fun invoke() {
        homeActivity.enableRefresh()
    }
}
