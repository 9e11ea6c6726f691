/*
 * Sorts by timestamp descending: 300 comes before 200, and equal timestamps compare as 0.
 */
package app.anr

import com.facebook.internal.instrument.InstrumentData

/**
 * Newest report first.
 */
object AnrReportComparator : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData): Int = b.timestamp.compareTo(a.timestamp)
}
