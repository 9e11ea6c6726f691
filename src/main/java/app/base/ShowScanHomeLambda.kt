/*
 * Starts ScanHomeActivity from the first page's context, passing true as the launcher's second
 * argument.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity

class ShowScanHomeLambda(private val activity: ScanFirstActivityV2) : () -> Unit {

    override fun invoke() {
        ScanHomeActivity.ScanHomeLauncher.start(activity.context, true)
    }
}
