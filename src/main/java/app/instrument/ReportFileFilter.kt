/*
 * Names must match as a whole: anr_log_42.json passes, while anr_log_.json and anr_log_42.txt do
 * not.
 */
package app.instrument

import java.io.FilenameFilter

object ReportFileFilter {
    /**
     * Matches the report files InstrumentData saves: anr_log_<time>.json.
     */
    @JvmField
    val anrReports = FilenameFilter { _, name -> name.matches(Regex("anr_log_\\d+\\.json")) }
}
