/*
 * Home screen. initData turns off ScanApp.enabled, writes the "intro" history pref, finishes every
 * tracked activity except home, and seeds default history entries when the saved list is empty. It
 * then either shows the home interstitial with ScanHomeRefreshAction as its callback or calls
 * enableRefresh directly. The isShowInter and keyIsCache extras choose that path. onPreload fills
 * the native template, createAnimator pulses its button, and back opens ScanCreateEWMListActivity
 * instead of closing.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import app.ad.cache.AdPlacements
import app.ad.cache.ScanAdManager
import app.base.BaseBindingActivity
import app.base.ScanHomeOpenCreateListClick
import app.base.ScanHomeOpenQrListClick
import app.base.ScanHomeRefreshAction
import app.binding.NativeTemplateBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.ScanDefaultData
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import app.activity.ForegroundTracker
import app.activity.NoOpAnimatorListener2

/**
 * 首页
 * */
class ScanHomeActivity : BaseBindingActivity<NativeTemplateBinding>(R.layout.scan_layout_home_activity) {
    companion object ScanHomeLauncher {
        const val DEFAULT_VALUE2=0
        /**
         * start always sends keyIsCache false, so any interstitial it asks for is shown with cache
         * = false; ScanIntoductActivity sends true instead.
         */
        fun start(context: Context, isShowInter: Boolean = false) {
            val intent = Intent(context, ScanHomeActivity::class.java)
            intent.putExtra("isShowInter", isShowInter)
            intent.putExtra("keyIsCache",false)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        ScanApp.enabled = false
        ScanTotalUtil.putHistoryPref(this, "intro", "1")
        ForegroundTracker.ActivityFinisher.finishAllButHome()

        //家载默认历史数据逻辑
        //如果历史记录是空的加载一些默认的历史记录进去
        run {
            // Seeding runs only when loadHistoryList is empty, so once the defaults are saved this
            // branch is skipped on later launches.
            if (ScanTotalUtil.loadHistoryList(context).isEmpty()) {
                val defaultHistoryData = ScanDefaultData.defaultHistoryData
                val historiesJson = ScanTotalUtil.getHistoryJson(context)
                // A missing stored JSON becomes an empty string. Gson returns null for empty
                // input, and both null and a parse exception fall back to an empty mutable list.
                val json = historiesJson ?: ""
                val histories = (try {
                    Gson().fromJson<MutableList<ScanHistoryBean>>(
                        json,
                        object : TypeToken<MutableList<ScanHistoryBean>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                } ?: mutableListOf())
                // Defaults are appended after any entries that did parse, then the whole list is
                // serialized back under "historyData".
                histories.addAll(defaultHistoryData)
                val historyData = ScanTotalUtil.scanObjToJson(histories)
                ScanTotalUtil.putHistoryPref(context, "historyData", historyData)
            }
        }

        //region 是否展示插屏
        if (intent.getBooleanExtra("isShowInter", false)) {
            // Read only on the interstitial path; a missing extra counts as false.
            val isCache = intent.getBooleanExtra("keyIsCache",false)

            // 显示插屏广告（如果有的话）
            ScanAdManager.AdHelper.showInterAd(
                activity = this,
                posBean = AdPlacements.homeInter,
                cache = isCache,
                func =  ScanHomeRefreshAction(this)
            )
        } else {
            // 没有插屏，直接刷新
            enableRefresh()
        }
        //endregion
    }

    override fun createAnimator(): ObjectAnimator {
        val target = binding.nativeAdView.scanGetBtn()
        return ObjectAnimator.ofFloat(target, "scaleX", 0.95f, 1f).apply {
            // 750 ms each way with REVERSE and INFINITE, so the button shrinks to 95% width and
            // back every 1.5 s until the animator is cancelled.
            duration = 750
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(NoOpAnimatorListener2())
        }
    }

    override fun onPreload() {
        //region 预加载Native
        ScanAdManager.AdHelper.showNativeAd(
            posBean = AdPlacements.homeNative,
            view = binding.nativeAdView
        )
        //endregion
    }

    /**
     * Back never closes this screen. The first press opens ScanCreateEWMListActivity and records
     * when. While opened stays true, later presses are consumed and do nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!ScanCreateEWMListActivity.opened) {
                with(context) {
                    startActivity(Intent(this, ScanCreateEWMListActivity::class.java))
                }
                ScanCreateEWMListActivity.opened = true
                ScanCreateEWMListActivity.lastOpenTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViews() {
        // Both click handlers get this activity, so they can start screens from it.
        binding.scanImage.setOnClickListener(ScanHomeOpenQrListClick(this))
        binding.createEwmImage.setOnClickListener(ScanHomeOpenCreateListClick(this))
    }

    override fun getAdTemplate(): TemplateView? {
        return binding.nativeAdView
    }
}
