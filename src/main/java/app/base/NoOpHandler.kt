/*
 * Empty callback, handed to cacheInterAd when nothing should follow the caching.
 */
package app.base

object NoOpHandler : () -> Unit {
    override fun invoke() { }
}
