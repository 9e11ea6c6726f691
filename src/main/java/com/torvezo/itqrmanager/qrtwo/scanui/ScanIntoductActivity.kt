/*
 * Introduction screen that scrolls an image down on its own and sends the user to ScanHomeActivity
 * with the interstitial requested from cache. A java.util.Timer ticks every 20 ms on its own
 * thread, adds 3 px to scrollOffset and posts a smooth scroll to the UI thread. Touching the image
 * cancels the timer, as does onDestroy. A click on the welcome image and a back press both start
 * ScanHomeActivity with isShowInter and keyIsCache true, and this screen is not finished.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.base.BaseBindingActivity
import app.binding.ScrollImageBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import app.activity.NoOpAnimatorListener
import java.util.Timer
import java.util.TimerTask

//功能:从上向下慢慢切换图片
class ScanIntoductActivity : BaseBindingActivity<ScrollImageBinding>(R.layout.scan_layout_introduce_activity) {
    companion object {
        const val DEFAULT_FLAG=0
        
    }

    private var scrollTimer: Timer? = null

    /**
     * Grows by 3 on each 20 ms tick, about 150 px per second. It is only touched on the timer
     * thread.
     */
    private var scrollOffset = 0

    override fun initViews() {  


        //点击后切换到 ScanHomeActivity
        binding.welcomeImage.setOnClickListener {
            //region 显示插屏
            //region 显示插屏
            val intent = Intent(this, ScanHomeActivity::class.java)
            intent.putExtra("isShowInter", true)
            intent.putExtra("keyIsCache",true)
            startActivity(intent)

            //endregion
            //endregion
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, ScanHomeActivity::class.java)
            intent.putExtra("isShowInter", true)
            intent.putExtra("keyIsCache",true)
            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        scrollTimer = Timer()
        scrollTimer?.schedule(object : TimerTask() {
            override fun run() {
                scrollOffset += 3
                // The screen height is read again on every tick from the default display.
                val screenHeight = activity.windowManager.defaultDisplay.height
                // The modulo wraps the scroll back to the top after each full screen; with a
                // height of 2000, an offset of 2001 gives 1.
                val scrollValue = scrollOffset % screenHeight
                if (scrollValue >= screenHeight) {
                    scrollTimer?.cancel()
                }
                //自动滚动，范围0-screenHeight
                runOnUiThread { binding.scrollView.smoothScrollTo(0, scrollValue) }
            }
        }, 0, 20) // 每隔20毫秒向下多滚动3  

        //当手动滑动页面时，取消自动滚动  
        binding.allImage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                // A cancelled Timer cannot be rescheduled, so auto-scroll stays off for the rest
                // of this activity. Returning true consumes the touch on the image.
                scrollTimer?.cancel()
                return true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer thread, so no more scroll posts run against a destroyed activity.
        scrollTimer?.cancel()
    }

    override fun createAnimator(): ObjectAnimator {
        val target = binding.welcomeImage
        // Pulses the welcome image between 92% and 100% width, 750 ms each way, for as long as the
        // animator runs.
        return ObjectAnimator.ofFloat(target, "scaleX", 0.92f, 1f).apply {
            duration = 750
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(NoOpAnimatorListener())
        }
    }

    override fun getAdTemplate(): TemplateView? = null
}
