/*
 * Picks which list screen to open next from the result screen, using class-level opened flags and
 * lastOpenTime stamps on the three list activities. The create list comes first, then the QR list,
 * then the history list. Once all three are flagged, the one with the oldest stamp is reopened.
 * Each branch starts one activity and then stamps it with the current time, so repeated clicks
 * rotate through the lists.
 */
package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanHistoryListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

/**
 * 依次打开尚未打开过的列表页；都打开过时，打开最早打开的那一页
 */
class ResultNavClickListener(private val activity: ScanCreateEWMResultActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the branches that open the create list set its opened flag.
        if (ScanCreateEWMListActivity.opened) {
            // Once the create list is flagged, the QR list is tried before the history list.
            if (!ScanScanQrListActivity.opened) {
                val scanScanQrListActivity = Intent(activity, ScanScanQrListActivity::class.java)
                activity.startActivity(scanScanQrListActivity)
                ScanScanQrListActivity.opened = true
                // The stamp records when this list was last opened, for the oldest-first
                // comparison used once all three are flagged.
                ScanScanQrListActivity.lastOpenTime = System.currentTimeMillis()
            } else if (!ScanScanHistoryListActivity.opened) {
                val scanScanHistoryListActivity = Intent(activity, ScanScanHistoryListActivity::class.java)
                activity.startActivity(scanScanHistoryListActivity)
                ScanScanHistoryListActivity.opened = true
                ScanScanHistoryListActivity.lastOpenTime = System.currentTimeMillis()
            } else {
                // minOf returns one of the three stamps, so one when branch below always matches.
                // Example: create 300, QR 100 and history 200 give 100, so the QR list is reopened
                // and restamped with the current time. That leaves history as the oldest for the
                // next click.
                val oldestActivityTime = minOf(
                    ScanCreateEWMListActivity.lastOpenTime,
                    ScanScanQrListActivity.lastOpenTime,
                    ScanScanHistoryListActivity.lastOpenTime
                )
                // Branches are checked top to bottom, so equal stamps resolve to the create list
                // first, then the QR list.
                when (oldestActivityTime) {
                    ScanCreateEWMListActivity.lastOpenTime -> {
                        val scanCreateEWMListActivity = Intent(activity, ScanCreateEWMListActivity::class.java)
                        activity.startActivity(scanCreateEWMListActivity)
                        ScanCreateEWMListActivity.opened = true
                        ScanCreateEWMListActivity.lastOpenTime = System.currentTimeMillis()
                    }
                    ScanScanQrListActivity.lastOpenTime -> {
                        val scanScanQrListActivity = Intent(activity, ScanScanQrListActivity::class.java)
                        activity.startActivity(scanScanQrListActivity)
                        ScanScanQrListActivity.opened = true
                        ScanScanQrListActivity.lastOpenTime = System.currentTimeMillis()
                    }
                    ScanScanHistoryListActivity.lastOpenTime -> {
                        val scanScanHistoryListActivity = Intent(activity, ScanScanHistoryListActivity::class.java)
                        activity.startActivity(scanScanHistoryListActivity)
                        ScanScanHistoryListActivity.opened = true
                        ScanScanHistoryListActivity.lastOpenTime = System.currentTimeMillis()
                    }
                }
            }
        } else {
            // Until the create list is flagged, every click opens it, whatever the other two flags
            // say.
            val scanCreateEWMListActivity = Intent(activity, ScanCreateEWMListActivity::class.java)
            activity.startActivity(scanCreateEWMListActivity)
            ScanCreateEWMListActivity.opened = true
            ScanCreateEWMListActivity.lastOpenTime = System.currentTimeMillis()
        }
    }
}
