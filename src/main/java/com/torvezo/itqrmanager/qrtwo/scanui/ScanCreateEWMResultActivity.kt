/*
 * Shows a finished code: the KEY_INFO text is rendered both as a QR bitmap and as text, and KEY_ID
 * decides whether deletion is offered. Share, image, back-container and delete clicks go to
 * listener classes built with this activity. Back requests an interstitial and passes this
 * screen's name and the two create screens' names to
 * ForegroundTracker.ActivityFinisher.finishNamed.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.base.ResultDeleteDialogListener
import app.base.ResultNavClickListener
import app.base.ResultRefreshLambda
import app.base.ScanResultNavigateClick
import app.base.ScanResultShareImageClick
import app.binding.ScanShareBaseBinding
import app.activity.ForegroundTracker
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

class ScanCreateEWMResultActivity : BaseBindingActivity<ScanShareBaseBinding>(R.layout.scan_layout_create_ewm_result_activity) {

    var info: String? = ""
    /**
     * Defaults to 0 when KEY_ID is missing.
     */
    var id = 0L
    /**
     * Rendered once in initData; the same bitmap backs the image view.
     */
    var qrBitmap: Bitmap? = null
    var dialog: AlertDialog? = null

    override fun initViews() {
        binding.backContainer.setOnClickListener(ResultNavClickListener(this))
        binding.scanIvShare.setOnClickListener(ScanResultShareImageClick(this))
        binding.ivErWeiMa.setOnClickListener(ScanResultNavigateClick(this))
        binding.deleteContainer.setOnClickListener(ResultDeleteDialogListener(this))
    }

    override fun initData() {
        info = intent.getStringExtra("KEY_INFO")
        id = intent.getLongExtra("KEY_ID", defaultCode.toLong())
        qrBitmap = ScanTotalUtil.createQrBitmap(info.toString())
        binding.ivErWeiMa.setImageBitmap(qrBitmap)
        binding.infoText.text = info.toString()

        // Ids 100, 200 and 300 hide the delete action; any other id, including the default 0,
        // keeps it visible.
        if (id == 100L || id == 200L || id == 300L) {
            binding.deleteContainer.visibility = View.GONE
        }

        ScanAdManager.AdHelper.showInterAd(this, AdPlacements.resultInter, func = ResultRefreshLambda(this))
    }

    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(AdPlacements.resultNative, binding.templateView)
    }

    override fun getAdTemplate(): TemplateView? { return binding.templateView }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(this, AdPlacements.resultBack) {}
            // No finish() call here: closing this screen relies on finishNamed matching its simple
            // class name, and returning true blocks the default back handling.
            ForegroundTracker.ActivityFinisher.finishNamed(arrayOf(
                "ScanCreateEWMResultActivity",
                "ScanCreateEWMInputNameActivity",
                "ScanCreateEWMActivity"
            ))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Pulses the share button's width between 92% and 100%, 750 ms each way, without end.
     */
    override fun createAnimator(): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(binding.scanIvShare, "scaleX", 0.92f, 1.0f)
        animator.duration = 750L
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.addUpdateListener { }
        return animator
    }
}
