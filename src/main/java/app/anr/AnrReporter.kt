/*
 * Loads every ANR report file from InstrumentStore.reportDir into InstrumentData and keeps those
 * whose a() returns true. It sorts the kept reports with AnrReportComparator and sends only the
 * first MAX_REPORT_TO_COMMIT. Files that are not sent, or sent without a confirmed success, stay
 * on disk for a later call.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import m3.b0
import app.instrument.InstrumentStore
import app.instrument.ReportFileFilter
import org.json.JSONArray
import org.json.JSONException
import r3.a_2

/**
 * Sends stored ANR reports through InstrumentStore.send and removes the sent ones once the
 * response confirms success.
 */
object AnrReporter {
    val reportInProgress = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        if (a_2.b(AnrReporter::class.java)) {
            return
        }

        try {
            if (b0.x()) {
                return
            }

            // A missing directory or a failed listing yields an empty array, and an empty
            // JSONArray is still sent.
            val reportFiles = InstrumentStore.reportDir()?.listFiles(ReportFileFilter.anrReports) ?: emptyArray<File>()
            val instrumentDataList = ArrayList<InstrumentData>(reportFiles.size)

            for (reportFile in reportFiles) {
                instrumentDataList.add(InstrumentData(reportFile))
            }

            val validReports = ArrayList<InstrumentData>()

            for (instrumentData in instrumentDataList) {
                if (instrumentData.a()) {
                    validReports.add(instrumentData)
                }
            }

            val reports = validReports.sortedWith(AnrReportComparator)
            // For example, 8 valid reports give a limit of 5, so reports[0] through reports[4] go
            // out, while 3 valid reports give a limit of 3.
            val limit = min(reports.size, MAX_REPORT_TO_COMMIT)
            val jsonReports = JSONArray()

            for (i in 0 until limit) {
                jsonReports.put(reports[i])
            }

            InstrumentStore.send(
                "anr_reports", jsonReports,
                object: GraphRequest.Callback {
                    override fun onCompleted(response: GraphResponse) {
                        try {
                            // Removal needs response.d to be null, response.a to be non-null, and
                            // its "success" flag to be true. A missing or non-boolean "success"
                            // throws a JSONException, which is caught, so the files stay.
                            if (response.d == null &&
                                response.a != null &&
                                response.a.getBoolean("success")) {
                                for (i in 0 until limit) {
                                    // The closure captured reports and limit, so exactly the
                                    // reports that were sent are removed, even if new files
                                    // appeared meanwhile.
                                    InstrumentStore.remove(reports[i].a)
                                }
                            }
                        } catch (e: JSONException) {
                            // ignore
                        }
                    }
                }
            )
        } catch (t: Throwable) {
            a_2.a(AnrReporter::class.java, t)
        }
    }

    private const val MAX_REPORT_TO_COMMIT: Int = 5
}
