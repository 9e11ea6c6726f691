/*
 * Adapts a Kotlin function to Runnable; run calls it each time.
 */
package app.base

class InvokeFunctionRunnable(private val function: () -> Unit) : Runnable {

    override fun run() {
        function()
    }
}
