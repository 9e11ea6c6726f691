/*
 * Second step of creating a code: the KEY_INFO text from the previous screen is rendered as a QR
 * bitmap, and KEY_TYPE is kept in a field. Save and cancel clicks go to handler classes built with
 * this activity. An interstitial is requested on load with ScanInputNameRefreshAction, a native ad
 * fills templateView at preload, and back requests another interstitial and finishes at once.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.view.KeyEvent
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.base.ScanInputNameCancelClick
import app.base.ScanInputNameRefreshAction
import app.base.ScanInputNameSaveClick
import app.binding.ScanConfirmBaseBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil

class ScanCreateEWMInputNameActivity : BaseBindingActivity<ScanConfirmBaseBinding>(R.layout.scan_layout_create_ewm_result_input_msg_activity) {

    var info: String? = "'"

    /**
     * Null when the extra is absent; this class only stores it and never reads it itself.
     */
    var type: String? = ""

    override fun initViews() {
        binding.backContainer.setOnClickListener(ScanInputNameCancelClick(this))
        binding.ivConfirm.setOnClickListener(ScanInputNameSaveClick(this))
    }

    override fun initData() {
        info = intent.getStringExtra("KEY_INFO")
        type = intent.getStringExtra("KEY_TYPE")
        val bitmap = ScanTotalUtil.createQrBitmap(info.toString())
        binding.ivErWeiMa.setImageBitmap(bitmap)

        ScanAdManager.AdHelper.showInterAd(this, AdPlacements.inputNameInter, func = ScanInputNameRefreshAction(this))
    }

    override fun onPreload() {
        ScanAdManager.AdHelper.showNativeAd(AdPlacements.inputNameNative, binding.templateView)
    }

    override fun getAdTemplate(): TemplateView? { return binding.templateView }

    /**
     * finish() does not wait for the back interstitial, whose callback is empty.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScanAdManager.showInterAdSimple(this, AdPlacements.inputNameBack) {}
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Same pulse as the create screen, applied to the confirm button.
     */
    override fun createAnimator(): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(binding.ivConfirm, "scaleX", 0.92f, 1.0f)
        animator.duration = 750L
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.addUpdateListener { }
        return animator
    }
}
