/*
 * Callback that finishes the given activity, whatever Boolean result it receives.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanui.ScanFirstActivityV2

class FinishOnResultLambda(private val activity: ScanFirstActivityV2) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.finish()
    }
}
