/*
 * About screen. initData fills the version label from the installed package's versionName and
 * underlines the privacy link. initViews sends taps on the container to ScanMyCloseClick and taps
 * on the privacy text to ScanMyOpenPrivacyClick.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.graphics.Paint
import app.base.BaseBindingActivity
import app.base.ScanMyCloseClick
import app.base.ScanMyOpenPrivacyClick
import app.binding.AboutContainerBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R

/**
 * My页
 * */
class ScanMyActivity : BaseBindingActivity<AboutContainerBinding>(R.layout.scan_layout_my_activity) {
    companion object {
        const val DEFAULT_VALUE3=0
        
    }

    override fun initData() {
        binding.versionText.apply {
            val context = this@ScanMyActivity.context
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // No space is added, so a versionName of "1.2" shows as "Version1.2".
            text = "Version" + packageInfo.versionName
        }
        // This assigns the flags rather than adding to them, so the paint keeps the underline flag
        // alone.
        binding.privacyText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initViews() {
        binding.containerLayout.setOnClickListener(ScanMyCloseClick(this))
        binding.privacyText.setOnClickListener(ScanMyOpenPrivacyClick(this))
    }

    override fun getAdTemplate(): TemplateView? = null
}
