/*
 * Refresh callback that calls enableRefresh on the result activity it was constructed with.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

/**
 * 结果页刷新回调 lambda
 */
class ResultRefreshLambda(private val activity: ScanCreateEWMResultActivity) : () -> Unit {
    override fun invoke() {
        activity.enableRefresh()
    }
}
