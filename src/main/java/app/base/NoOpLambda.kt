/*
 * Shared function object that does nothing, for callbacks that need no follow-up.
 */
package app.base

object NoOpLambda : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
