/*
 * Click listener that finishes ScanPrivacyActivity when its view is tapped.
 */
package app.base

import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanPrivacyActivity

class ScanPrivacyCloseClick(
    val privacyActivity: ScanPrivacyActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        privacyActivity.finish()
    }
}
