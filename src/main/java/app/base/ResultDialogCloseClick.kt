/*
 * With no dialog, the ?. call turns the click into nothing; kind is stored but never read.
 */
package app.base

import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

/**
 * Closes the result's delete dialog. kind is the variant number the caller passes.
 */
class ResultDialogCloseClick(val kind: Int, private val activity: ScanCreateEWMResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dialog?.dismiss()
    }
}
