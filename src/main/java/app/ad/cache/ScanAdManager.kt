/*
 * Keeps three ad pools (native, interstitial and open), fills them through the ads SDK and shows
 * ads from them. It also counts native impressions per day in SharedPreferences and reports paid
 * ad values. A show call takes one ad from its pool, binds or presents it, attaches a revenue
 * listener and then usually asks the matching cacheXxx method to refill the pool with a no-op
 * callback. Limits come from server config through loadAdConfig, and scanQrContext must be
 * assigned before any helper that reads it runs.
 */
package app.ad.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import app.activity.ForegroundTracker
import app.base.BaseBindingActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.kz
import com.google.android.gms.internal.ads.zzbjb
import com.google.android.ump.UserMessagingPlatform
import com.torvezo.itqrmanager.qrtwo.scanapp.ScanApp
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanPosBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag
import com.torvezo.itqrmanager.qrtwo.scanutils.ScanTotalUtil
import q4.h_2
import q4.l_2
import y2.j_2
import y4.l3_2
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency

/**
 * The lint check is suppressed because this singleton keeps a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
object ScanAdManager {
    // 广告开启
    var naturalFilterOn = true

    // 每日展示广告最大数量
    var nativeShowLimit = 12

    // 广告最短展示间隔
    var nativeRefreshMillis = 5000L

    // 原生广告缓存池
    val nativeCache = AdCache<g5.b_2>("type_native", 1)

    // 插页
    val interCache = AdCache<c5.a_2>("type_inter", 1)

    // 开屏
    val openCache = AdCache<s4.a_2>("type_open", 4)

    // 插页广告展示标识，只能一个页面展示不能一起展示
    var interShownFlag = true

    /**
     * This is read by reportRevenue, both caching methods and the SharedPreferences counter. If
     * any of them runs before it is assigned, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var scanQrContext: Context

    /**
     * Holds the loading and showing logic. Its members share the pools and flags of the enclosing
     * object.
     */
    object AdHelper {

        private fun scanLog(str: String) {
            scanTag
        }

        // 从服务器配置中读取整数值，没有时返回默认值
        fun parseConfigInt(defVal: Int, configStr: String): Int {
            // A null list gives the default. Otherwise the first entry whose trimmed key equals
            // configStr (configStr itself is not trimmed) is used, and its value is parsed with
            // toInt. For example, a value of "8" gives 8, a missing entry or a null value gives
            // defVal, and a non-numeric value throws NumberFormatException.
            if (ScanApp.appInfoList == null) return defVal
            val extensionBean =
                ScanApp.appInfoList!!.find { it?.kxmfwamuduljy?.trim() == configStr }
            return extensionBean?.xmhkvirottip?.toInt() ?: defVal
        }

        fun reportRevenue(adValue: h_2) {
            // The raw value is divided by exactly 10^6, so 1500000 becomes 1.5. A division by a
            // power of ten always terminates, so BigDecimal.divide needs no rounding mode here.
            val logger = j_2(scanQrContext, null)

            // 将金额从微单位转换为本位币单位（例如：USD）
            val valueInDollars = BigDecimal(adValue.b)
                .divide(BigDecimal(1E6))

            // 获取货币
            val currency = Currency.getInstance(adValue.a)

            // 上报广告收入
            if (!r3.a_2.b(logger)) {
                // Throwables from the logging call are caught and handed on, so they do not escape
                // the paid-event callback that invoked this method.
                try {
                    if (!r3.a_2.b(logger)) {
                        try {
                            f3.f_2.a()
                            logger.g(valueInDollars, currency, null, false)
                        } catch (e: Throwable) {
                            r3.a_2.a(logger, e)
                        }
                    }
                } catch (e: Throwable) {
                    r3.a_2.a(logger, e)
                }
            }
        }

        fun logDebug(msg: String) {
            // Adds the string form of all three pools to the message, so each log line shows pool
            // state at that moment.
            scanLog("$msg\n$nativeCache\n$interCache\n$openCache")
        }

        /**
         * func runs on both early returns and from both load callbacks, so callers can chain work
         * after it whether or not a request was made.
         */
        fun cacheInterAd(func: () -> Unit) {
            scanLog("开始缓存插页广告")
            if (!interCache.canCache()) return func()
            if (!naturalFilterOn) {
                scanLog("插页-》自然量过滤开关没有打开,不缓存广告")
                return func()
            }
            // This is reached only after both checks pass, so a skipped request leaves the pool
            // state untouched.
            interCache.startCaching()
            val requestBuilder = q4.f_2.a_2()
            requestBuilder.a.j = 15000
            c5.a_2.b(scanQrContext, interCache.adId,
                q4.f_2(requestBuilder), object : c5.b_2() {
                    override fun c(error: l_2) {
                        // A failed load stores null in the pool and still calls func.
                        interCache.replaceAd(null)
                        logDebug("缓存inter ad失败 $error")
                        func()
                    }

                    override fun e(ad: c5.a_2) {
                        interCache.replaceAd(ad)
                        logDebug("缓存inter ad成功")
                        func()
                    }
                })
        }

        /**
         * The checks run in order: pool capacity, filter switch, daily limit. With the default
         * limit of 12, a stored count of 12 stops the request and calls func at once.
         */
        fun cacheNativeAd(func: () -> Unit) {
            scanLog("开始缓存native ad")
            if (!nativeCache.canCache()) return func()
            if (!naturalFilterOn) {
                scanLog("原生-》自然量过滤开关没有打开,不缓存广告")
                return func()
            }
            val nativeShown = getNativeShownToday()
            scanLog("native ad展示个数:$nativeShown,配置中的个数:$nativeShowLimit")
            if (nativeShown >= nativeShowLimit) {
                scanLog("native ad 展示个数上限，不缓存广告")
                return func()
            }
            nativeCache.startCaching()
            val builder = q4.e_2.a_2(scanQrContext, nativeCache.adId)
            try {
                // When a native ad loads it goes into the pool and func runs. If this setup throws
                // RemoteException, the error is swallowed and loading continues without that
                // handler.
                builder.b.o2(kz { ad ->
                    nativeCache.replaceAd(ad)
                    func()
                })
            } catch (e: RemoteException) {
                // 加载器配置失败时忽略
            }
            val adListener = object : q4.c_2() {
                override fun c(error: l_2) {
                    nativeCache.replaceAd(null)
                    logDebug("缓存native ad失败 ${nativeCache.adId} $error")
                    func()
                }

                // On a click, the position name is read back from the template of the topmost
                // tracked activity. That name was written onto the view by showNativeAd.
                override fun Y() {
                    scanLog("点击了native Ad")
                    val activities = ForegroundTracker.activities
                    val ac = if (activities.size > 0) {
                        // The top tracked activity must be a BaseBindingActivity, because any other
                        // type makes this cast throw inside the click callback.
                        activities[activities.size - 1] as BaseBindingActivity<*>
                    } else {
                        null
                    }
                    // With no tracked activity or no template, pos becomes "" and only a log line
                    // follows.
                    val pos = ac?.getAdTemplate()?.E ?: ""
                    if (TextUtils.isEmpty(pos)) {
                        scanLog("原生广告广告位置为null")
                    }
                }
            }
            try {
                builder.b.a4(l3_2(adListener))
            } catch (e: RemoteException) {
            }
            try {
                builder.b.A1(zzbjb(4, false, -1, false, 1, null, false, 0, 0, false, 0))
            } catch (e: RemoteException) {
            }
            // The loader is built only after all three setup calls. Each of them swallows
            // RemoteException, so the request is still sent even if a setup call fails.
            val adLoader = builder.a()
            val requestBuilder = q4.f_2.a_2()
            requestBuilder.a.j = 15000
            adLoader.a(q4.f_2(requestBuilder))
        }

        /**
         * The key changes with the calendar day in the default time zone, so each day starts a
         * fresh counter.
         */
        fun buildNativeShowKey(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val dateStr = sdf.format(System.currentTimeMillis())
            return "nativeShow${dateStr}"
        }

        /**
         * Reads today's count, adds one and writes it back as a string, so a stored "3" becomes
         * "4". apply() writes asynchronously.
         */
        fun countNativeShown() {
            scanQrContext.getSharedPreferences("scanSpFile", Context.MODE_PRIVATE).edit()
                .putString(buildNativeShowKey(), (getNativeShownToday() + 1).toString()).apply()
        }

        fun getNativeShownToday(): Int {
            val sp: SharedPreferences = scanQrContext.getSharedPreferences(
                "scanSpFile", Context.MODE_PRIVATE
            )
            val key = buildNativeShowKey()
            // A missing key returns "", which the empty check below maps to 0. Any other stored
            // value is parsed with toInt.
            val shown = sp.getString(key, "") ?: "0"
            if (!TextUtils.isEmpty(shown)) {
                return shown.toInt()
            }
            return 0
        }

        /**
         * When the open pool holds an ad, the open ad is shown instead and the method returns
         * before the interstitial logic and before the refill, so the cache flag has no effect on
         * that path. Otherwise checkInterShow forces an attempt; without it, interShownFlag
         * decides whether to show now.
         */
        fun showInterAdFlow(
            activity: Activity, posBean: ScanPosBean, cache: Boolean,
            checkInterShow: Boolean, func: () -> Unit,
        ) {
            if (!openCache.adList.isEmpty())
                return showOpenAd(activity) { func() }
            // The Boolean passed by the callers is ignored here; func always runs without
            // arguments.
            val onFinish: (Boolean) -> Unit = { func() }
            scanLog("开始展示inter ad，位置：${posBean.posName}")
            if (checkInterShow || interShownFlag) {
                val interAd = interCache.takeAd()
                if (interAd == null) {
                    scanLog("取出来的inter ad为空，插页广告不展示")
                    onFinish(true)
                } else {
                    // The full-screen callback is attached before the ad is shown, so dismiss or
                    // failure events reach onFinish.
                    interAd.c(InterstitialAdCallback(onFinish, posBean))
                    interAd.f(activity)
                    logDebug("显示 inter ad 成功")
                    interAd.e { reportRevenue(it) }
                }
            } else {
                // When the step is skipped, the flag is set back to true, so the next call with
                // checkInterShow false will try to show.
                onFinish(true)
                interShownFlag = true
                scanLog("由于一步展示，一步不展示，不展示插页")
            }
            // The refill is requested whether or not an ad was shown.
            if (cache) cacheInterAd(NoOpInterCallback)
        }

        /**
         * This passes checkInterShow as false, so whether an ad shows depends on interShownFlag;
         * the pool is refilled unless cache is false.
         */
        fun showInterAd(
            activity: Activity, posBean: ScanPosBean, cache: Boolean = true,
            func: () -> Unit,
        ) {
            showInterAdFlow(activity, posBean, cache, false, func)
        }

        fun showNativeAd(posBean: ScanPosBean, view: TemplateView) {
            scanLog("开始展示 native ad,位置:${posBean.posName}")
            val ad = nativeCache.takeAd()
            val styles = a4.a_2()
            // A ColorDrawable with color 0 is fully transparent, so the template gets no visible
            // background.
            val colorDrawable = ColorDrawable(0)
            styles.a = colorDrawable
            view.setStyles(styles)
            // The position name is stored on the view even when no ad is available, because the
            // click listener reads it back through the top activity's getAdTemplate().
            view.E = posBean.posName
            if (ad != null) {
                view.visibility = View.VISIBLE
                var headline = ad.h()
                val advertiser = ad.a()

                val store = ad.d()
                val price = ad.b()
                val bodyText = ad.c()
                val starRating = ad.g()
                val icon = ad.e()

                view.e.setCallToActionView(view.C)
                view.e.setHeadlineView(view.i)
                view.e.setMediaView(view.z)
                view.v.visibility = View.VISIBLE

                // There are three cases. With headline "X" and an empty advertiser, the store view
                // is registered and headline stays "X". With advertiser "Y", the advertiser view
                // is registered and the text becomes "Y". With both empty, the text is "".
                if (!TextUtils.isEmpty(ad.h()) && TextUtils.isEmpty(ad.a())) {
                    view.e.setStoreView(view.v)
                } else if (!TextUtils.isEmpty(advertiser)) {
                    view.e.setAdvertiserView(view.v)
                    headline = advertiser
                } else {
                    headline = ""
                }

                view.i.text = store
                view.C.text = bodyText
                // A rating of, for example, 4.5 hides the text view and shows the rating bar. A
                // rating that is null or at most 0 shows the text from the branch above instead.
                if (starRating != null && starRating > 0) {
                    view.v.visibility = View.GONE
                    view.w.visibility = View.VISIBLE
                    view.w.rating = starRating.toFloat()
                    view.e.setStarRatingView(view.w)
                } else {
                    view.v.text = headline
                    view.v.visibility = View.VISIBLE
                    view.w.visibility = View.GONE
                }

                if (icon != null) {
                    view.y.visibility = View.VISIBLE
                    view.y.setImageDrawable(icon.b)
                } else {
                    view.y.visibility = View.GONE
                }

                // x can be null in the template; the price and body view are bound only when it
                // exists.
                view.x?.let {
                    it.text = price
                    view.e.setBodyView(view.x)
                }
                view.e.setNativeAd(ad)
            }

            // An impression is counted only when an ad was bound, so an empty pool does not use up
            // the daily limit.
            if (ad != null) {
                countNativeShown()
                logDebug("显示native ad成功")
            } else
                logDebug("从缓存池中取出的native ad 为空，显示native ad失败")
            ad?.i { reportRevenue(it) }
            // A refill is requested after every call, including when no ad was available.
            cacheNativeAd(NoOpNativeCallback)
        }

        /**
         * Named no-op function objects are passed as refill callbacks when nothing has to follow
         * the load.
         */
        object NoOpNativeCallback : (() -> Unit) {
            override fun invoke() {}
        }

        object NoOpInterCallback : (() -> Unit) {
            override fun invoke() {}
        }


        /**
         * func(false) means the app was in the background, either before showing or at dismissal.
         * func(true) means the caller may go on in the foreground: no ad, a failed show or a
         * foreground dismissal.
         */
        fun showOpenAd(activity: Activity, func: (Boolean) -> Unit) {
            scanLog("开始展示open ad")
            val activityManager =
                activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            // 查找当前应用进程是否是前台进程
            var isForeground = false
            if (runningAppProcesses != null) {
                for (appProcess in runningAppProcesses) {
                    // The process counts as foreground only if its name matches the package name
                    // and its importance is IMPORTANCE_FOREGROUND. A null process list leaves
                    // isForeground false.
                    if (appProcess.processName.equals(activity.packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true
                        break
                    }
                }
            }
            if (!isForeground) {
                scanLog("app 在后台，不展示开屏")
                func(false)
                return
            }
            val ad = openCache.takeAd()

            if (ad == null) {
                scanLog("缓存池中的open ad 为空,不展示开屏")
                func(true)
                return
            }
            // Callbacks are set before e(activity), so no dismiss or failure event is missed.
            ad.c(object : q4.d_2() {
                override fun a() {
                    scanLog("点击了开屏广告")
                }

                override fun b() {
                    ScanTotalUtil.logDebug(
                        "关闭开屏,App是否在后台:" + ScanTotalUtil.isAppInBackground(activity)
                    )
                    func(!ScanTotalUtil.isAppInBackground(activity))
                }

                override fun d(p0: q4.b_2) {
                    scanLog("open ad 展示失败,$p0")
                    func(true)
                }
            })
            ad.e(activity)
            logDebug("展示open ad成功")
            ad.d { reportRevenue(it) }
        }

        // 加载服务器下发的广告配置
        fun loadAdConfig() {
            // Both defaults match the field initializers. The refresh value is configured in
            // seconds, so 5 becomes 5000 ms.
            nativeShowLimit = parseConfigInt(12, "SCAN_NA_SHOW_NUM")
            nativeRefreshMillis = (parseConfigInt(5, "SCAN_NA_REFRESH_TIME") * 1000).toLong()
            scanLog(
                "服务器配置:\n原生数量:$nativeShowLimit\n原生刷新时间:$nativeRefreshMillis\n"
            )
        }
    }

    /**
     * Shows the consent form when one is required, then answers whether ads may be requested.
     */
    fun requestPermission(activity: Activity, func: (Boolean) -> Unit) {
        // The form error passed to this callback is ignored; the answer comes only from
        // canRequestAds().
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            func(UserMessagingPlatform.getConsentInformation(activity).canRequestAds())
        }
    }

    fun showInterAdSimple(activity: Activity, posBean: ScanPosBean, func: () -> Unit) {
        // This always attempts a show regardless of interShownFlag and does not refill the
        // interstitial pool afterwards.
        AdHelper.showInterAdFlow(activity, posBean, cache = false, checkInterShow = true, func)
    }
}
