/*
 * Stateless shared no-argument callback; invoking it has no effect at all.
 */
package app.base

object NoopUnitCallback : () -> Unit { override fun invoke() {} }
