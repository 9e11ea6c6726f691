/*
 * Empty completion for the list screen's cancel inter ad; invoking it does nothing.
 */
package app.base

object NoOpResult : () -> Unit {
    override fun invoke() { }
}
