/*
 * A pool is filled in this order: canCache, then startCaching, then replaceAd with the loaded ad
 * or null, while takeAd hands out the oldest ad.
 */
package app.ad.cache

/**
 * 广告缓存池: holds at most max loaded ads of one type, oldest first, and whether a load is running.
 */
class AdCache<T>(val type: String, val max: Int) {
    var adId: String = ""
    val adList = mutableListOf<T>()
    var loading = false

    /**
     * E.g. with max 2 this is false while a load runs or while two ads wait.
     */
    fun canCache(): Boolean = !loading && adList.size < max

    fun startCaching() {
        loading = true
    }

    /**
     * Ends the load; a loaded ad joins the pool, and the oldest leaves it when it would exceed max.
     */
    fun replaceAd(ad: T?) {
        loading = false
        if (ad != null) {
            adList.add(ad)
            while (adList.size > max) adList.removeAt(0)
        }
    }

    fun takeAd(): T? = adList.removeFirstOrNull()

    override fun toString(): String = "AdCache(type=$type, adId=$adId, count=${adList.size}, loading=$loading)"
}
