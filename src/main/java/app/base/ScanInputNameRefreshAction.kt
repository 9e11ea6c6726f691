/*
 * Callback that calls enableRefresh on the name-input screen each time it is invoked.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMInputNameActivity

class ScanInputNameRefreshAction(
    val inputNameActivity: ScanCreateEWMInputNameActivity,
) : () -> Unit {
    override fun invoke() {
        inputNameActivity.enableRefresh()
    }
}
