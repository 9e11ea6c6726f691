package app.base

import android.content.Intent
import android.view.View
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMListActivity
import com.torvezo.itqrmanager.qrtwo.scanui.ScanHomeActivity

class ScanHomeOpenCreateListClick(
    val homeActivity: ScanHomeActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        homeActivity.context.let { ctx ->
            ctx.startActivity(Intent(ctx, ScanCreateEWMListActivity::class.java))
        }
        // Marks the list screen as opened and stamps the time in its static state.
        ScanCreateEWMListActivity.opened = true
        ScanCreateEWMListActivity.lastOpenTime = System.currentTimeMillis()
    }
}
