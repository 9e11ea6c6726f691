package app.instrument

import java.io.FilenameFilter

object d_2 {
    /**
     * Matches the report files InstrumentData saves: anr_log_<time>.json.
     */
    @JvmField
    val a = FilenameFilter { _, name -> name.matches(Regex("anr_log_\\d+\\.json")) }
}
