/*
 * When a send is cancelled, passes the element, the channel's onUndeliveredElement and the
 * continuation's context to w_2.a, unless the element is the BROKEN marker.
 */
package app.channels

import kotlinx.coroutines.CancellableContinuation
import sb.w_2

class SendCancelHandler(
    val element: Any?,
    val channel: BufferedChannel<Any?>,
    val continuation: CancellableContinuation<*>
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        if (element !== BROKEN)
                w_2.a(channel.onUndeliveredElement, element, continuation.context)
}
}
