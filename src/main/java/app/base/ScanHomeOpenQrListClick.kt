/*
 * Click listener on the home screen that launches the QR list screen and then records, in that
 * screen's static fields, that it was opened and when.
 */
package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

class ScanHomeOpenQrListClick(
    val homeActivity: ScanHomeActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        homeActivity.context.let { ctx ->
            ctx.startActivity(Intent(ctx, ScanScanQrListActivity::class.java))
        }
        // Records in the list screen's static state that it was just opened.
        ScanScanQrListActivity.opened = true
        // This is wall-clock milliseconds, so the stamp can jump if the device clock is changed.
        ScanScanQrListActivity.lastOpenTime = System.currentTimeMillis()
    }
}
