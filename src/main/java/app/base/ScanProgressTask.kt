/*
 * Timer task that widens a progress container one step per run, sharing its step counter through
 * an IntRef and posting layout changes to the UI thread.
 */
package app.base

import android.app.Activity
import app.widget.ProgressUpdateRunnable
import com.torvezo.itqrmanager.qrtwo.scanui.ScanProView
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * 每次执行把进度条加宽一步，不超过最大宽度
 */
class ScanProgressTask(
    private val stepCounterRef: Ref.IntRef,
    private val progressView: ScanProView,
    private val originalProWidth: Int,
    private val stepWidth: Float,
    private val maxProWidth: Float
) : java.util.TimerTask() {
    companion object {
        const val defaultValue = 0
    }
    override fun run() {
        // Once the counter passes the update count, the view's timer is cancelled and nothing
        // changes.
        if (stepCounterRef.element > progressView.scanPbUpdateCount) {
            progressView.scanTimer?.cancel()
            return
        }
        // Example: original 100, step 2.5 and counter 3 give 110, which is capped at maxProWidth
        // and truncated to an int.
        val newWidth = originalProWidth + (stepWidth * (stepCounterRef.element + 1))
        val lp = progressView.binding.scanContainer.layoutParams
        lp.width = min(newWidth, maxProWidth).toInt()
        progressView.context.let { ctx ->
            (ctx as Activity).runOnUiThread(
                ProgressUpdateRunnable(1, progressView, lp)
            )
        }
        stepCounterRef.element++
    }
}
