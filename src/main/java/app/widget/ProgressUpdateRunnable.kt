/*
 * Assigning layoutParams makes scanContainer lay out again, so the new size in lp shows on the
 * next pass; kind is never read.
 */
package app.widget

import android.view.ViewGroup
import com.torvezo.itqrmanager.qrtwo.scanui.ScanProView

/**
 * Applies the new layout params to the progress fill on the UI thread. kind is the variant number
 * the caller passes.
 */
class ProgressUpdateRunnable(
    val kind: Int,
    private val proView: ScanProView,
    private val lp: ViewGroup.LayoutParams
) : Runnable {
    override fun run() {
        proView.binding.scanContainer.layoutParams = lp
    }
}
