/*
 * Holds a blank waiting screen for 2.5 seconds, then asks ScanAdManager to show the beforeInter
 * interstitial with an empty callback; back presses are consumed meanwhile, so back cannot skip
 * this delay.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.view.KeyEvent
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.binding.BaseBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R

class ScanBeforeInterActivity: BaseBindingActivity<BaseBinding>(R.layout.scan_layout_before_inter_activity) {

    override fun initViews() {}

    override fun initData() {
        runDelayed(2500L) {
            ScanAdManager.AdHelper.showInterAd(this, AdPlacements.beforeInter, func = {})
        }
    }

    /**
     * Returning null gives this screen no native ad slot.
     */
    override fun getAdTemplate(): TemplateView? { return null }

    // The back key is swallowed on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { return true }
        return super.onKeyDown(keyCode, event)
    }
}
