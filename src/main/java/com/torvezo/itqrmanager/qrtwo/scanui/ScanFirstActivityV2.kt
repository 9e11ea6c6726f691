/*
 * Splash screen logic. initData reads the launching intent's source extra and sets the native,
 * interstitial and open-ad IDs on ScanAdManager's caches from strings decoded by
 * ScanTotalUtil.decryptAes. It then posts ScanUiRunnable(2, this) to the UI thread. loadOpenAd
 * calls success only after two flags are both true: one set when the open-ad request ends, is
 * skipped, or delayMillis runs out, and one set after a fixed 2 s wait. Back is swallowed with a
 * toast, and onPause stops the progress view's timer and animator.
 */
package com.torvezo.itqrmanager.qrtwo.scanui

import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import app.ad.cache.ScanAdManager
import app.ad.cache.SplashAdCallback
import app.base.BaseBindingActivity
import app.binding.ScanProBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import q4.f_2
import s4.a_2
import uitask.ScanUiRunnable

/**
 * 启动页
 * */
class ScanFirstActivityV2 : BaseBindingActivity<ScanProBinding>(R.layout.scan_layout_first_activity) {
    companion object {
        const val DEFAULT_FLAG=0
        
    }

    /**
     * Longest time loadOpenAd waits for the open-ad request before it treats the request as
     * finished.
     */
    private var delayMillis = 15000L

    private var source: String?= null

    override fun initData() {
        //开打启动页需要先读取一下Intent中source的值
        source = intent.getStringExtra("source")
        ScanTotalUtil.logDebug("source:$source")

        ScanTotalUtil.logDebug("testaa-native ${ScanTotalUtil.encryptAes()}")
        ScanTotalUtil.logDebug("testaa-inter ${ScanTotalUtil.encryptAes()}")
        ScanTotalUtil.logDebug("testaa-open ${ScanTotalUtil.encryptAes()}")

        // These IDs must be set before any cache is used; loadOpenAd passes openCache.adId to the
        // ad request.
        ScanAdManager.nativeCache.adId = ScanTotalUtil.decryptAes("sc8myNbolbisihYkZTpG3u+XnYMQqVlIMdTgSnzO8eJoarGaXlsW7jI4I1qA7He9")
        ScanAdManager.interCache.adId = ScanTotalUtil.decryptAes("sc8myNbolbisihYkZTpG3kjjCFa4nrFRTY/h9IcTLksH/Aqw4WWDYoFZ4Yx4GHPM")
        ScanAdManager.openCache.adId = ScanTotalUtil.decryptAes("sc8myNbolbisihYkZTpG3vr7tu7ofpR8RA6WwNVc3pQUDbnQtBCS4SO07P5SPB3O")

        ScanAdManager.AdHelper.logDebug("加载了本地配置")
        ScanAdManager.AdHelper.logDebug("加载了测试配置")

        runOnUiThread(ScanUiRunnable(2, this))
    }

    override fun initViews() = Unit

    override fun getAdTemplate(): TemplateView? = null

    //禁止返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the splash cannot be left while it loads;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(this, "Loading data,please wait", Toast.LENGTH_SHORT).show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()

        // 暂停动画
        binding.scanView.scanTimer?.cancel()
        // This and the timer cancel above stop the progress fill while the screen is hidden. Both
        // fields stay null if startProgress has not run, and then nothing happens.
        binding.scanView.anim?.cancel()
    }

    /**
     * Each flag is set once, because of its guard, so success runs at most once. If the ad ends at
     * 800 ms, success waits for the 2 s timer. If it ends at 5 s, success runs at 5 s. If it never
     * calls back, success runs at 15 s.
     */
    fun loadOpenAd(success: () -> Unit) {
        var openAdRequestFinish = false
        var time2SecondDao = false

        val finish = {
            if (openAdRequestFinish && time2SecondDao) {
                Log.d(scanTag, "启动页缓存开屏广告结束")
                success()
            }
        }

        // run returns the inner lambda itself. The same callback goes to SplashAdCallback and to
        // both skip paths, so a late ad callback after the timeout is ignored by the guard.
        val onAdRequestFinish = run {
            {
                Log.d(scanTag, "启动页-缓存开屏广告结束,openAdRequestFinish：$openAdRequestFinish")
                if (!openAdRequestFinish) {
                    openAdRequestFinish = true
                    finish()
                }
            }
        }

        Log.d(scanTag, "开始缓存open ad")
        val openCache = ScanAdManager.openCache
        // If the cache cannot cache, or the natural filter switch is off, no request is made and
        // the request flag is set at once, so success then waits only for the 2 s timer.
        if (openCache.canCache()) {//缓存开屏
            if (ScanAdManager.naturalFilterOn) {
                openCache.startCaching()
                val requestBuilder = f_2.a_2()
                // Sets a.j on the builder to 15000, the same value as delayMillis.
                requestBuilder.a.j = 15000
                a_2.b(
                    ScanAdManager.scanQrContext,
                    openCache.adId,
                    f_2(requestBuilder),
                    SplashAdCallback(onAdRequestFinish)
                )
            } else {
                Log.d(scanTag, "开屏-》自然量过滤开关没有打开,不缓存广告")
                onAdRequestFinish()
            }
        } else {
            onAdRequestFinish()
        }

        //定时拉取
        runDelayed(delayMillis) {
            Log.d(scanTag, "启动页-$delayMillis 定时时间到了,openAdRequestFinish：$openAdRequestFinish")
            // Timeout path: it marks the request finished even if no ad callback has arrived.
            if (!openAdRequestFinish) {
                openAdRequestFinish = true
                finish()
            }
        }

        //至少等两秒
        runDelayed(2000) {
            Log.d(scanTag, "启动页-2秒定时时间到了,time2SecondDao：$time2SecondDao")
            // Minimum display time; success cannot run before this fires, even if the ad loaded
            // sooner.
            if (!time2SecondDao) {
                time2SecondDao = true
                finish()
            }
        }
    }
}
