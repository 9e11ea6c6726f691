/*
 * Click handler that builds and shows the delete confirmation dialog. The dialog's OK image runs
 * HistoryItemDeleteListener, which removes the entry and dismisses the dialog through the
 * activity's dialog field. The close area gets ResultDialogCloseClick.
 */
package app.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

class ResultDeleteDialogListener(private val activity: ScanCreateEWMResultActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogBuilder = AlertDialog.Builder(activity)
        @SuppressLint("InflateParams")
        val view = View.inflate(activity, R.layout.scan_layout_delete_dialog, null)
        val closeView = view.findViewById<RelativeLayout>(R.id.scan_rl_close)
        val okView = view.findViewById<ImageView>(R.id.scan_iv_ok)
        okView.setOnClickListener(HistoryItemDeleteListener(activity))
        closeView.setOnClickListener(ResultDialogCloseClick(1, activity))
        dialogBuilder.setView(view)
        // The dialog is stored on the activity so the delete listener can dismiss it later.
        activity.dialog = dialogBuilder.show()
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        activity.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        activity.dialog?.setCanceledOnTouchOutside(false)
    }
}
