/*
 * Declares the 32-cell segment size, seven named d0_2 marker values and a channel that only
 * collects cleaned cell numbers.
 */
package app.channels

import java.util.concurrent.ConcurrentLinkedQueue
import sb.d0_2

const val SEGMENT_SIZE = 32

@JvmField val DONE_RCV = d0_2("DONE_RCV")
@JvmField val DONE_SND = d0_2("DONE_SND")
@JvmField val RESUMING_BY_RCV = d0_2("RESUMING_BY_RCV")
@JvmField val RESUMING_BY_EB = d0_2("RESUMING_BY_EB")
@JvmField val INTERRUPTED_SND = d0_2("INTERRUPTED_SND")
@JvmField val INTERRUPTED_RCV = d0_2("INTERRUPTED_RCV")
@JvmField val BROKEN = d0_2("BROKEN")

/**
 * The channel a segment belongs to. cleanedCells holds the cell numbers whose sender was cleaned.
 */
class BufferedChannel<E>(@JvmField val onUndeliveredElement: ((E) -> Unit)?) {
    // A lock-free queue: onSegmentCleaned may add from any thread, and repeated numbers stay in
    // arrival order.
    val cleanedCells = ConcurrentLinkedQueue<Long>()

    fun onSegmentCleaned(index: Long) {
        cleanedCells.add(index)
    }
}
