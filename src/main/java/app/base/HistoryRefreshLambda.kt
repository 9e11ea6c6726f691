/*
 * Refresh callback that calls enableRefresh on the history list activity it was constructed with.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity

/**
 * 历史列表刷新回调 lambda
 */
class HistoryRefreshLambda(private val activity: ScanScanHistoryListActivity) : () -> Unit {
    override fun invoke() {
        activity.enableRefresh()
    }
}
