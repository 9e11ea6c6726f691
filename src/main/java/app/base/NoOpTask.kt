/*
 * Empty completion for the name-input cancel inter ad; invoking it does nothing.
 */
package app.base

object NoOpTask : () -> Unit {
    override fun invoke() { }
}
