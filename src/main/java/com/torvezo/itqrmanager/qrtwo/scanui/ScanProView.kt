/*
 * Progress view for the splash screen. It inflates scan_pb_weight into itself and exposes
 * scanTimer and anim, which ScanFirstActivityV2 cancels in onPause. startProgress posts
 * ScanProViewStartTask with a 2000 ms duration, so the task runs on the view's message queue after
 * pending layout work. updateProgressWidth sets scanContainer to the rotate container's width
 * minus the scan_dimen_width margin, then cancels scanTimer. The layout listener in init removes
 * itself on the first layout and does nothing else.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.base.ScanProViewStartTask
import app.binding.RotateContainerBinding
import com.ithahaqr.itqrgoodman.qrwov.R
import java.util.Timer

class ScanProView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val scanPbUpdateCount: Int = 50

    /**
     * The last argument, true, attaches the inflated layout to this view as its children.
     */
    val binding: RotateContainerBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.scan_pb_weight, this, true
    )

    fun updateProgressWidth() {
        val parentWidth: Int = binding.rotateContainer.width
        val marginPx = context.resources.getDimension(R.dimen.scan_dimen_width)
        // For example, a 1000 px container with a 48 px margin gives 952 px. This reads the
        // current width, so it is only meaningful after layout has run.
        val finalWidth = (parentWidth - marginPx).toInt()
        val params = binding.scanContainer.layoutParams
        params.width = finalWidth
        binding.scanContainer.layoutParams = params
        // Once the bar is set to full width, the timer that drives the fill is stopped.
        scanTimer?.cancel()
    }

    var scanTimer: Timer? = null
    var anim: ObjectAnimator? = null

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
    
    /**
     * Starts filling the progress bar over the splash's 2 s minimum wait.
     */
    fun startProgress() {
        post(ScanProViewStartTask(this, 2000L))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
