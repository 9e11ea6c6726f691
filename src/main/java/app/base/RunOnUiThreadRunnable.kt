/*
 * Runnable posted by runDelayed that hands the function to the activity's UI thread.
 */
package app.base

class RunOnUiThreadRunnable(
    private val activity: BaseBindingActivity<*>,
    private val function: () -> Unit
) : Runnable {

    override fun run() {
        activity.runOnUiThread(InvokeFunctionRunnable(function))
    }
}
