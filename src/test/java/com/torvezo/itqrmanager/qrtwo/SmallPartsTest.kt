/*
 * Robolectric tests for small helpers: the channel segment factory, the send-cancel handler,
 * ChannelResult equality and text, the main-thread handler factory and ActivitySimpleName. The
 * shared channel passes every element it drops to a callback that appends it to dropped, so the
 * assertions can see exactly which stored elements were discarded.
 */
package com.torvezo.itqrmanager.qrtwo

import android.app.Activity
import android.os.Looper
import android.os.Message
import app.activity.ActivitySimpleName
import app.channels.*
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import mainthread.MainHandlerUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    private val dropped = ArrayList<Any?>()
    private val channel = BufferedChannel<Any?> { dropped += it }
    private val ctx = EmptyCoroutineContext

    @Test
    fun smallPartsWork() {
        val next = SegmentFactory(1, ChannelSegment(0, null, channel, 0))
        assertSame(channel, next.channel)
        runBlocking {
            suspendCancellableCoroutine { cont ->
                SendCancelHandler("e", channel, cont)(Exception())
                // Only the handler given "e" reaches the drop callback; the one given BROKEN adds
                // nothing.
                SendCancelHandler(BROKEN, channel, cont)(Exception())
                cont.resume(Unit)
            }
        }
        assertEquals(listOf("e"), dropped)
        // Closed results with the same cause compare equal even across element types.
        assertEquals(ChannelResult<Int>(ChannelResult.Closed(null)), ChannelResult<String>(ChannelResult.Closed(null)))
        assertEquals("Value(1)", ChannelResult<Int>(1).toString())

        val m = Message.obtain()
        MainHandlerUtil.createHandler(Looper.getMainLooper()).sendMessage(m)
        // Messages sent through the created handler are expected to be asynchronous.
        assertTrue(m.isAsynchronous)
        assertEquals("Activity", ActivitySimpleName(Robolectric.buildActivity(Activity::class.java).get()))
    }

    @Test
    fun cancelledReceiverDropsItsElementAndCancelledSenderCleansItsCell() {
        val s = ChannelSegment(1, null, channel, 0)
        // Cells 0 to 3 get the elements x0 to x3, then each cell gets a different state before the
        // four calls below.
        for (i in 0..3) s.setElement(i, "x$i")
        s.casState(0, null, object : Waiter {})
        s.casState(1, null, object : mb.x1_2<Unit> {})
        s.setState(2, DONE_SND)
        s.setState(3, INTERRUPTED_RCV)
        s.g(SEGMENT_SIZE, ctx)
        s.g(1, ctx)
        s.g(SEGMENT_SIZE + 2, ctx)
        s.g(SEGMENT_SIZE + 3, ctx)
        // Only x0 and x2 are expected to reach the drop callback, and exactly one cell index is
        // expected in cleanedCells.
        assertEquals(listOf("x0", "x2"), dropped)
        assertEquals(listOf(SEGMENT_SIZE + 1L), channel.cleanedCells.toList())
        // Elements sit at even data indices: data[0] and data[2] (cells 0 and 1) end up cleared,
        // while data[6] (cell 3) still holds x3.
        assertEquals(listOf(DONE_RCV, DONE_SND, null, null, "x3"), listOf(s.getState(0), s.getState(1), s.data[0], s.data[2], s.data[6]))
    }
}
