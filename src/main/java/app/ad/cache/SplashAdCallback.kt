/*
 * Loads into ScanAdManager's openCache: success stores the ad, failure clears it, and onFinish
 * runs either way.
 */
package app.ad.cache

import app.ad.cache.ScanAdManager.AdHelper
import q4.l_2
import s4.a_2

class SplashAdCallback(
    onFinish: () -> Unit,
) : a_2.a_3() {

    val onFinish: () -> Unit = onFinish

    override fun c(p0: l_2) {
        ScanAdManager.run {
            openCache.replaceAd(null)
            AdHelper.logDebug("缓存open ad失败 $p0")
            // onFinish runs only after the cache is updated, so the caller sees the new state.
            onFinish.invoke()
        }
    }

    override fun e(p0: a_2) {
        ScanAdManager.run {
            openCache.replaceAd(p0)
            AdHelper.logDebug("缓存开屏成功")
            onFinish.invoke()
        }
    }

}
