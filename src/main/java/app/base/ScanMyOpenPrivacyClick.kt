/*
 * Opens ScanPrivacyActivity from ScanMyActivity's context without finishing the current screen, so
 * closing the privacy screen leads back here.
 */
package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanMyActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanPrivacyActivity

class ScanMyOpenPrivacyClick(
    val myActivity: ScanMyActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        myActivity.context.let { ctx ->
            ctx.startActivity(Intent(ctx, ScanPrivacyActivity::class.java))
        }
    }
}
