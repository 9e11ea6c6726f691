/*
 * Shared, stateless callback whose invoke does nothing, for places that require a function.
 */
package app.base

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
