/*
 * Runs AnrDetector and AnrReporter against two shadows. AnrShadow reports the process
 * NOT_RESPONDING whenever the main thread asks, which is where these tests call from. SentShadow
 * keeps the "anr_reports" array of the last GraphRequest built. answer sets the response every
 * request gets, and restore puts the earlier response back. Report files land in files/instrument.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.os.Looper
import android.os.Process
import app.anr.AnrDetector
import app.anr.AnrReporter
import app.instrument.InstrumentResponseCallback
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File

/** The main thread is not responding (asked elsewhere, e.g. on the app's own check thread, it is fine). */
@Implements(ActivityManager::class)
class AnrShadow : ShadowActivityManager() {
    @Implementation
    protected fun getProcessesInErrorState() = if (Looper.getMainLooper().isCurrentThread) listOf(ProcessErrorStateInfo().apply {
        condition = ProcessErrorStateInfo.NOT_RESPONDING; uid = Process.myUid(); shortMsg = "ANR"
    }) else null
}

/** Keeps what was sent. */
@Implements(GraphRequest::class)
class SentShadow {
    @RealObject lateinit var r: GraphRequest

    @Implementation
    fun __constructor__(p: String, j: JSONObject, c: GraphRequest.Callback) {
        // getString works because InstrumentStore.send puts the array as a string under its type.
        sent = JSONArray(j.getString("anr_reports"))
        // The real constructor then runs, so the request still behaves as usual.
        Shadow.invokeConstructor(GraphRequest::class.java, r, from(String::class.java, p), from(JSONObject::class.java, j), from(GraphRequest.Callback::class.java, c))
    }

    companion object { var sent = JSONArray() }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrShadow::class, SentShadow::class], instrumentedPackages = ["com.facebook"])
class AnrTest {
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "instrument")
    /**
     * Sorts by length first, then text, so anr_log_9.json comes before anr_log_10.json: oldest
     * first.
     */
    private fun reports() = dir.list()!!.sortedWith(compareBy({ it.length }, { it }))
    private fun answer(json: String) { GraphRequest.answer = GraphResponse(JSONObject(json), null) }

    private val none = GraphRequest.answer

    @After
    fun restore() { GraphRequest.answer = none }

    @Test
    fun anrIsReportedOncePerStackAndSent() {
        // Both runs share a stack, so only one report is saved.
        repeat(2) { AnrDetector.checkTask.run() }
        assertEquals(1, reports().size)
        // Called from another line, the stack differs, so a second report is saved.
        AnrDetector.checkTask.run()
        assertEquals(2, reports().size)
        answer("{\"success\":true}")
        AnrReporter.sendAnrReports()
        // A successful answer deletes every report that was sent.
        assertEquals(emptyList<String>(), reports())
    }

    /**
     * Each depth leaves a different stack, so every call saves its own report.
     */
    private fun hang(depth: Int): Unit =
        if (depth == 0) AnrDetector.checkAnr(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)) else hang(depth - 1)

    @Test
    fun atMostFiveNewestAreSentAndNothingGoesWithoutSuccess() {
        for (d in 0..6) hang(d)
        val all = reports()
        assertEquals(7, all.size)
        // The first send gets the initial answer and the second gets success false; neither
        // deletes a file.
        AnrReporter.sendAnrReports()
        answer("{\"success\":false}")
        AnrReporter.sendAnrReports()
        val times = (0 until SentShadow.sent.length()).map { JSONObject(SentShadow.sent.getString(it)).getLong("timestamp") }
        // The last batch holds the five newest reports, newest first, each timestamp matching the
        // digits of its file name.
        assertEquals(all.reversed().take(5).map { it.filter(Char::isDigit).toLong() }, times)
        assertEquals(all, reports())

        val data = InstrumentData(File(dir, all[0]))
        // An error on the response keeps the file even with success true.
        InstrumentResponseCallback(data).onCompleted(GraphResponse(JSONObject("{\"success\":true}"), "error"))
        InstrumentResponseCallback(data).onCompleted(GraphResponse(JSONObject("{\"success\":false}"), null))
        assertEquals(all, reports())
        // Only success with no error deletes, here the oldest file.
        InstrumentResponseCallback(data).onCompleted(GraphResponse(JSONObject("{\"success\":true}"), null))
        assertEquals(all.drop(1), reports())
        // Success deletes only the five that were sent
        answer("{\"success\":true}")
        AnrReporter.sendAnrReports()
        // Six files remained and the five newest went, leaving all[1].
        assertEquals(listOf(all[1]), reports())
    }
}
