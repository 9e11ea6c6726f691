/*
 * Keeps ANR report files in files/instrument, tells whether a thread's stack reaches this app's
 * packages, and posts reports to the Graph path "instruments".
 */
package app.instrument

import com.facebook.GraphRequest
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import x2.f_2

/**
 * The ANR report folder and its sending.
 */
object InstrumentStore {
    private val appPackages = arrayOf("app.", "com.torvezo.")

    /**
     * The report folder, files/instrument, created when missing.
     */
    @JvmStatic
    fun reportDir(): File = File(f_2.b().filesDir, "instrument").apply { mkdirs() }

    /**
     * True when some frame of the thread runs this app's own code.
     */
    @JvmStatic
    fun isAppThread(thread: Thread): Boolean =
        thread.stackTrace.any { frame -> appPackages.any { frame.className.startsWith(it) } }

    @JvmStatic
    fun send(type: String, json: JSONArray, callback: GraphRequest.Callback) {
        // The array goes as a JSON string under the type key, e.g. {"anr_reports": "[...]"}.
        GraphRequest("instruments", JSONObject().put(type, json.toString()), callback).execute()
    }

    /**
     * A null name gives false without touching the disk.
     */
    @JvmStatic
    fun remove(name: String?): Boolean = name != null && File(reportDir(), name).delete()
}
