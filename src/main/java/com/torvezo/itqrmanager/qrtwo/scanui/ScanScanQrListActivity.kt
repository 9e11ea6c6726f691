/*
 * Main QR screen that links to scanning, the user's own scans and the history, with interstitial
 * and native ad placements. initData registers resultLauncher with ScanQrResultCallback, then asks
 * for a QR interstitial that is not cached, with RefreshScanQrLambda as its callback. The back key
 * shows the exit interstitial and then finishes every activity except home. onActivityResult
 * handles request code 100 by opening ScanCreateEWMResultActivity with the returned content.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.KeyEvent
import com.google.android.ads.nativetemplates.TemplateView
import app.activity.ForegroundTracker
import app.activity.NoOpAnimatorListener
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.base.CameraPermissionClickListener
import app.base.NoOpLambda
import app.base.OpenHistoryClickListener
import app.base.OpenMyScanClickListener
import app.base.QrListClickListener
import app.base.RefreshScanQrLambda
import app.binding.MyContainerBinding
import callback.ScanQrResultCallback
import com.ithahaqr.itqrgoodman.qrwov.R

class ScanScanQrListActivity : BaseBindingActivity<MyContainerBinding>(R.layout.scan_layout_scan_qr_list) {

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     * AndroidX requires registerForActivityResult to run before the activity reaches STARTED.
     */
    lateinit var resultLauncher: androidx.activity.result.ActivityResultLauncher<String>

    override fun getAdTemplate(): TemplateView? = binding.nativeAdView

    companion object {
        var opened = false
        var lastOpenTime = 0L
    }

    override fun initData() {
        resultLauncher = registerForActivityResult(d.c_2(), ScanQrResultCallback(this))
        ScanAdManager.AdHelper.showInterAd(
            activity = this,
            posBean = AdPlacements.qrInter,
            cache = false,
            func = RefreshScanQrLambda(this)

        )

    }


    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(
            posBean = AdPlacements.qrNative,
            view = binding.nativeAdView
        )
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so super never sees it. The exit ad's no-op callback means
        // finishing does not wait for the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(
                activity = this,
                posBean = AdPlacements.qrExit,
                func = NoOpLambda
            )
            ForegroundTracker.ActivityFinisher.finishAllButHome()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViews() {
        binding.containerLayout.setOnClickListener(QrListClickListener(this))
        binding.myContainer.setOnClickListener(OpenMyScanClickListener(this))
        // Each of the four views gets its own listener bound to this activity.
        binding.scanQrImage.setOnClickListener(CameraPermissionClickListener(this))
        binding.createImage.setOnClickListener(OpenHistoryClickListener(this))

    }

    /**
     * Pulses createImage horizontally. scaleX goes from 0.92 to 1 in 750 ms and then reverses,
     * repeating forever, so one full cycle takes 1.5 s.
     */
    override fun createAnimator(): ObjectAnimator {
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(binding.createImage, "scaleX", 0.92f, 1f).apply {
            duration = 750L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener(NoOpAnimatorListener())
        }
        return animatorX
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled here; every other result is left to
        // super.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val codedContent = data?.getStringExtra("codedContent")
            val intent = Intent(context, ScanCreateEWMResultActivity::class.java)
            // If the extra is missing, toString on the null value passes the text "null". KEY_ID
            // is always 0L here.
            intent.putExtra("KEY_INFO", codedContent.toString())
            intent.putExtra("KEY_ID", 0L)
            context.startActivity(intent)
        }
    }


}
