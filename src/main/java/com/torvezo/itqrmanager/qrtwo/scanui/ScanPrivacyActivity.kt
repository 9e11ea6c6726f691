/*
 * Privacy policy screen. It loads a fixed policy page into a WebView with JavaScript on and
 * geolocation off, and a tap on the surrounding container goes to ScanPrivacyCloseClick.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.annotation.SuppressLint
import app.base.BaseBindingActivity
import app.base.ScanPrivacyCloseClick
import app.binding.WebContainerBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R

/**
 * 隐私政策
 * */
class ScanPrivacyActivity : BaseBindingActivity<WebContainerBinding>(R.layout.scan_layout_privacy_activity) {
    companion object {
        const val DEFAULT_VALUE4=0
        
    }

    override fun initViews() {
        binding.containerLayout.setOnClickListener(ScanPrivacyCloseClick(this))
    }

    /**
     * The lint suppression is needed because JavaScript is turned on below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // The page can run scripts but cannot ask for the device location.
            settings.setGeolocationEnabled(false)
            loadUrl("https://policy.qrtools.example/privacyPolicy.html")
        }
    }

    override fun getAdTemplate(): TemplateView? {
        return null
    }
}
