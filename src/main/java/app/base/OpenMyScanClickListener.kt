/*
 * Click handler that opens ScanMyActivity with an explicit intent, started from the QR list
 * activity's context; the clicked view is ignored.
 */
package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanMyActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

class OpenMyScanClickListener(private val activity: ScanScanQrListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val myScanIntent = Intent(activity.context, ScanMyActivity::class.java)
        activity.context.startActivity(myScanIntent)
    }
}
