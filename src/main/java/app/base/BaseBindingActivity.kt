/*
 * Base for data-binding screens: onCreate inflates the layout passed to the constructor into
 * binding, sets context and activity, takes an optional animator from createAnimator, then calls
 * initViews before initData. While the page is resumed, the animator runs and a Timer calls
 * onPreload on the UI thread after 500 ms and then every ScanAdManager.nativeRefreshMillis.
 * onPause cancels both. runDelayed posts a function on the content view, and RunOnUiThreadRunnable
 * hands it to the UI thread.
 */
package app.base

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.activity.ForegroundTracker
import app.ad.cache.ScanAdManager
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ump.UserMessagingPlatform
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import java.util.Timer
import java.util.TimerTask

abstract class BaseBindingActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: T
    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * Only enableRefresh sets this, and nothing here resets it, so once true it stays true for
     * this instance.
     */
    var refreshed = false

    fun enableRefresh() {
        // The message and the tag are built, but nothing is logged
        val refreshMessage = "${getPageName()}-\u8bbe\u7f6e\u539f\u751f\u53ef\u4ee5\u5237\u65b0\u5237\u65b0"
        scanTag
        refreshed = true
    }

    /**
     * Called once in onCreate, after binding is set; returning null leaves the page with no
     * animation.
     */
    open fun createAnimator(): ObjectAnimator?{
        return null
    }

    private var timer: Timer? = null
    var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before initViews and initData run, because reading a lateinit
        // too early throws.
        binding = DataBindingUtil.setContentView(this, layoutId)
        context = this
        activity = this

        animator = createAnimator()

        // The message and the tag are built, but nothing is logged
        val createMessage = "${getPageName()} onCreate-\u539f\u751f\u662f\u5426\u53ef\u4ee5\u5237\u65b0 $refreshed,\u6240\u6709\u9875\u9762:" +
                ForegroundTracker.activities.joinToString { it.javaClass.simpleName }
        scanTag

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initViews()
        initData()

        if (ForegroundTracker.activityCount > 8) {
            val consentCallback = ConsentCallback()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // Consent status is neither NOT_REQUIRED nor OBTAINED
            if (!consentInformation.canRequestAds()) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, consentCallback)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        animator?.start()

        // A new Timer is made on each resume because a cancelled java.util.Timer cannot be
        // scheduled again.
        timer = Timer()
        val timeTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so onPreload is moved to the UI
                // thread.
                runOnUiThread { onPreload() }
            }
        }
        timer?.schedule(
            timeTask,
            500L,
            ScanAdManager.nativeRefreshMillis,
        )
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        animator?.cancel()
    }

    open fun onPreload() {
        // Called on the UI thread on each timer tick while the page is resumed
    }

    fun getPageName(): String {
        return javaClass.simpleName
    }

    fun runDelayed(delayMs: Long, function: () -> Unit) {
        findViewById<View>(android.R.id.content).postDelayed(
            RunOnUiThreadRunnable(this, function), delayMs
        )
    }

    abstract fun getAdTemplate(): TemplateView?

    abstract fun initViews()
    abstract fun initData()
}
