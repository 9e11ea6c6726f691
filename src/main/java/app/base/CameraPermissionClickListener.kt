/*
 * Click handler that starts the camera permission request through the launcher the scan list
 * activity exposes as resultLauncher.
 */
package app.base

import android.Manifest
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanScanQrListActivity

class CameraPermissionClickListener(private val activity: ScanScanQrListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.resultLauncher.launch(Manifest.permission.CAMERA)
    }
}
