/*
 * Detects whether this app's process is listed as not responding and, if so, records the main
 * thread's stack. checkTask is the Runnable that gets the ActivityManager and calls checkAnr, and
 * scheduler is a single-thread scheduled executor. checkAnr walks processesInErrorState and keeps
 * only NOT_RESPONDING entries whose uid matches appUid. For each match, it serializes the main
 * looper thread's stack into a JSON array string. It builds and passes on an InstrumentData from
 * the short message and that string only when the string differs from lastStack.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import app.instrument.InstrumentStore
import org.json.JSONArray
import r3.a_2
import x2.f_2

object AnrDetector {

    /**
     * This is read once at class initialization. Matching is by uid, not pid, so any process
     * running under the same uid also passes the check.
     */
    val appUid: Int = Process.myUid()

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * This holds the last reported stack JSON and is shared across every checkAnr call.
     */
    var lastStack: String = ""

    val checkTask = AnrCheckTask

    object AnrCheckTask : Runnable {

        override fun run() {
            if (a_2.b(this)) {
                return
            }

            try {
                if (a_2.b(this)) {
                    return
                }

                try {
                    val activityManager = f_2.b().getSystemService(Context.ACTIVITY_SERVICE)
                            as ActivityManager
                    // An Exception on this path is dropped silently, while any other Throwable is
                    // passed to a_2.a.
                    checkAnr(activityManager)
                } catch (e: Exception) {
                    // ignore
                } catch (t: Throwable) {
                    a_2.a(this, t)
                }
            } catch (e: Throwable) {
                a_2.a(this, e)
            }
        }
    }

    @JvmStatic
    fun checkAnr(activityManager: ActivityManager) {
        if (a_2.b(AnrDetector::class.java)) {
            return
        }

        try {
            // A null list returns here, and an empty list simply skips the loop.
            val processErrorStateInfoList = activityManager.processesInErrorState ?: return

            for (processErrorStateInfo in processErrorStateInfoList) {
                // 进程未响应, 且是本进程
                if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        processErrorStateInfo.uid == appUid) {
                    val mainLooperThread = Looper.getMainLooper().thread
                    val stackTrace = mainLooperThread.stackTrace
                    // Each frame becomes one string entry, for example
                    // ["android.os.MessageQueue.nativePollOnce(Native Method)", ...].
                    val stackTraceList = JSONArray() // 使用数组格式进行上报

                    for (stackTraceElement in stackTrace) {
                        stackTraceList.put(stackTraceElement.toString())
                    }

                    val s = stackTraceList.toString()

                    // An identical stack is never reported twice in a row, even for a separate
                    // ANR. InstrumentStore.isAppThread must also pass.
                    if (s != lastStack && InstrumentStore.isAppThread(mainLooperThread)) { // 为了避免上报同一个 ANR, 用最新的 stack 信息做去重检查
                        lastStack = s
                        val instrumentData = InstrumentData(processErrorStateInfo.shortMsg, s)
                        instrumentData.b()
                    }
                }
            }
        } catch (t: Throwable) {
            a_2.a(AnrDetector::class.java, t)
        }
    }
}
