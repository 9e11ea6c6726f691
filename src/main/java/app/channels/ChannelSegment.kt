/*
 * A fixed-size segment of BufferedChannel cells, each storing an element and a state side by side
 * in one AtomicReferenceArray. State changes that may race go through casState. The g override
 * clears a cell for either side. It moves a waiting cell to DONE_SND or DONE_RCV, nulls the
 * element, and reports through notifyCleaned. On the receiver side, it also hands the element and
 * the channel's onUndeliveredElement to w_2.a.
 */
package app.channels

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import mb.x1_2
import sb.b0
import sb.d0_2
import sb.w_2

class ChannelSegment<E>(
    id: Long,
    prev: ChannelSegment<E>?,
    @JvmField val channel: BufferedChannel<E>?,
    pointers: Int
) : b0<ChannelSegment<E>>(id, prev, pointers) {
    override fun f(): Int = SEGMENT_SIZE

    // Each cell uses two slots: the element at index * 2 and its state at index * 2 + 1.
    @JvmField
    val data = AtomicReferenceArray<Any?>(2 * SEGMENT_SIZE)

    fun getState(index: Int): Any? = data[index * 2 + 1]

    /**
     * lazySet is an ordered write that other threads may see later than a volatile set.
     */
    fun setElement(index: Int, value: Any?) { data.lazySet(index * 2, value) }

    fun setState(index: Int, value: d0_2) { data[index * 2 + 1] = value }

    fun casState(index: Int, from: Any?, to: Any?): Boolean = data.compareAndSet(index * 2 + 1, from, to)

    fun takeElement(index: Int): E {
        // The element is cleared after reading, so the cell no longer holds the reference.
        val element = data[index * 2] as E
        setElement(index, null)
        return element
    }

    override fun g(index: Int, context: CoroutineContext) {
        // For example, with SEGMENT_SIZE N, an index of N + 3 means receiver-side cell 3, and an
        // index of 3 means sender-side cell 3.
        val isReceiver = index >= SEGMENT_SIZE
        // Indices past SEGMENT_SIZE are shifted back into this segment.
        val localIndex = if (isReceiver) index - SEGMENT_SIZE else index
        val element = data[localIndex * 2] as E
        // The loop repeats only when the CAS fails or the state is RESUMING_BY_RCV or
        // RESUMING_BY_EB, spinning until that state changes.
        while(true) {
            when (val state = getState(localIndex)) {
                is x1_2<*>, is Waiter -> {
                    if (casState(localIndex, state, if (isReceiver) DONE_RCV else DONE_SND)) {
                        setElement(localIndex, null)
                        notifyCleaned(localIndex, !isReceiver)
                        if (isReceiver) channel!!.onUndeliveredElement?.let { w_2.a(it, element, context) }
                        return
                    }
                }
                // For a cell already done, the sender side only clears the element, while the
                // receiver side also delivers it as undelivered.
                DONE_SND, DONE_RCV -> {
                    setElement(localIndex, null)
                    if (!isReceiver) return
                    channel!!.onUndeliveredElement?.let { w_2.a(it, element, context) }
                    return
                }
                RESUMING_BY_RCV, RESUMING_BY_EB -> {}
                INTERRUPTED_SND, INTERRUPTED_RCV -> return
                BROKEN -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun notifyCleaned(index: Int, isSender: Boolean) {
        // Only the sender side notifies the channel, using the index e * SEGMENT_SIZE + index, and
        // h() runs in both cases.
        if (isSender) channel!!.onSegmentCleaned(e * SEGMENT_SIZE + index)
        h()
    }
}
