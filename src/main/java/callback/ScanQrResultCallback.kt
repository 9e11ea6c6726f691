/*
 * On true, the scan result comes back to the list screen's onActivityResult with request code 100;
 * on false the user sees nothing at all.
 */
package callback

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity
import com.yzq.zxinglibrary.android.CaptureActivity

/**
 * Camera permission answer: when granted the scanner opens for request 100; otherwise nothing opens.
 */
class ScanQrResultCallback(private val activity: ScanScanQrListActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), 100)
        }
    }
}
