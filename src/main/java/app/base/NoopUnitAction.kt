/*
 * Shared singleton callback that takes no arguments and does nothing when invoked.
 */
package app.base

object NoopUnitAction : () -> Unit { override fun invoke() {} }
