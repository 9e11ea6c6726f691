/*
 * Click listener that finishes ScanMyActivity when its view is tapped.
 */
package app.base

import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanMyActivity

class ScanMyCloseClick(
    val myActivity: ScanMyActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        myActivity.finish()
    }
}
