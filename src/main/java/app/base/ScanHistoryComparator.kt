/*
 * E.g. ids 100, 300, 200 sort as 300, 200, 100; compareTo cannot overflow the way subtraction
 * could.
 */
package app.base

import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean

/**
 * Newest first: ids are creation timestamps, so the larger id comes first.
 */
class ScanHistoryComparator : Comparator<ScanHistoryBean> {
    override fun compare(o1: ScanHistoryBean, o2: ScanHistoryBean): Int = o2.id.compareTo(o1.id)
}
