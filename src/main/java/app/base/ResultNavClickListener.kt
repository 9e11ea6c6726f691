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
    /**
     * Opens the create list first, then the QR list, then history. Once all three have opened, it
     * reopens whichever one was opened longest ago.
     */
    override fun onClick(v: View) {
        // adLoaded also means "create list already opened"; only the branches that open that page
        // set it.
        if (ScanCreateEWMListActivity.adLoaded) {
            if (!ScanScanQrListActivity.adShown) {
                val scanScanQrListActivity = Intent(activity, ScanScanQrListActivity::class.java)
                activity.startActivity(scanScanQrListActivity)
                // Flags and timestamps are set right after starting the page, so the next click
                // sees this page as opened.
                ScanScanQrListActivity.adShown = true
                ScanScanQrListActivity.lastAdTime = System.currentTimeMillis()
            } else if (!ScanScanHistoryListActivity.adShown) {
                val scanScanHistoryListActivity = Intent(activity, ScanScanHistoryListActivity::class.java)
                activity.startActivity(scanScanHistoryListActivity)
                ScanScanHistoryListActivity.adShown = true
                ScanScanHistoryListActivity.lastAdTime = System.currentTimeMillis()
            } else {
                // Each page's time is stamped when it opens, so the minimum is the page opened
                // longest ago.
                val oldestActivityTime = minOf(
                    ScanCreateEWMListActivity.lastShownTime,
                    ScanScanQrListActivity.lastAdTime,
                    ScanScanHistoryListActivity.lastAdTime
                )
                // Branches are tested in order, so on equal times the create list wins, then the
                // QR list.
                when (oldestActivityTime) {
                    ScanCreateEWMListActivity.lastShownTime -> {
                        val scanCreateEWMListActivity = Intent(activity, ScanCreateEWMListActivity::class.java)
                        activity.startActivity(scanCreateEWMListActivity)
                        ScanCreateEWMListActivity.adLoaded = true
                        ScanCreateEWMListActivity.lastShownTime = System.currentTimeMillis()
                    }
                    ScanScanQrListActivity.lastAdTime -> {
                        val scanScanQrListActivity = Intent(activity, ScanScanQrListActivity::class.java)
                        activity.startActivity(scanScanQrListActivity)
                        ScanScanQrListActivity.adShown = true
                        ScanScanQrListActivity.lastAdTime = System.currentTimeMillis()
                    }
                    ScanScanHistoryListActivity.lastAdTime -> {
                        val scanScanHistoryListActivity = Intent(activity, ScanScanHistoryListActivity::class.java)
                        activity.startActivity(scanScanHistoryListActivity)
                        ScanScanHistoryListActivity.adShown = true
                        ScanScanHistoryListActivity.lastAdTime = System.currentTimeMillis()
                    }
                }
            }
        } else {
            val scanCreateEWMListActivity = Intent(activity, ScanCreateEWMListActivity::class.java)
            activity.startActivity(scanCreateEWMListActivity)
            ScanCreateEWMListActivity.adLoaded = true
            ScanCreateEWMListActivity.lastShownTime = System.currentTimeMillis()
        }
    }
}
