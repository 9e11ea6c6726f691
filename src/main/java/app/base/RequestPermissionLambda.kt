/*
 * Callback that passes the first activity to ScanAdManager.requestPermission, with a callback that
 * finishes it on any result.
 */
package app.base

import app.ad.cache.ScanAdManager
import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

class RequestPermissionLambda(private val activity: ScanFirstActivityV2) : () -> Unit {
    override fun invoke() {
        ScanAdManager.requestPermission(activity, FinishOnResultLambda(activity))
    }
}
