/*
 * Empty callback, handed to cacheNativeAd when nothing should follow the caching.
 */
package app.base

object NoOpCallback : () -> Unit {
    override fun invoke() { }
}
