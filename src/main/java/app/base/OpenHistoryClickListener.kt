/*
 * Click handler that starts ScanScanHistoryListActivity from the list page's context. It then sets
 * that class's static opened flag and records lastOpenTime as the current wall-clock time in
 * milliseconds.
 */
package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

class OpenHistoryClickListener(private val activity: ScanScanQrListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val context = activity.context
        context.startActivity(
            Intent(
                context,
                ScanScanHistoryListActivity::class.java
            )
        )
        ScanScanHistoryListActivity.opened = true
        ScanScanHistoryListActivity.lastOpenTime = System.currentTimeMillis()
    }
}
