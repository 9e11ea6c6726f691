/*
 * Creates the segment that follows prev, sharing prev's channel with zero pointers; the !! throws
 * if prev has no channel.
 */
package app.channels

object SegmentFactory : (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {
    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> =
        ChannelSegment(id, prev, prev.channel!!, 0)
}
