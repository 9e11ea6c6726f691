/*
 * Starts the scan progress animation. It measures the travel distance, splits it into
 * scanPbUpdateCount steps and schedules ScanProgressTask on a new Timer at a fixed period. Widths
 * are read when this runs, so they are zero before layout.
 */
package app.base

import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanui.ScanProView
import java.util.Timer
import kotlin.jvm.internal.Ref

class ScanProViewStartTask(
    val proView: ScanProView,
    val durationMillis: Long,
) : Runnable {
    override fun run() {
        val scanWidth = proView.binding.rotateContainer.width.toFloat() -
            proView.context.resources.getDimension(R.dimen.scan_dimen_width)
        val startX = proView.binding.scanContainer.width
        // Example: a 1000 px container, a 100 px dimension, a 300 px scan container and 30 updates
        // give a 20 px step.
        val delta = (scanWidth - startX) / proView.scanPbUpdateCount

        val currentCount = Ref.IntRef()
        val totalUpdates = proView.scanPbUpdateCount.toLong()
        // Integer division: 3000 ms over 30 updates gives 100 ms. The count must be positive and
        // no larger than durationMillis, because a zero count or a zero period throws.
        val interval = durationMillis / totalUpdates
        proView.scanTimer = Timer()
        proView.scanTimer!!.schedule(
            ScanProgressTask(currentCount, proView, startX, delta, scanWidth),
            0L,
            interval,
        )
    }
}
