package app.channels

import sb.w_2
import vb.b_2

/**
 * Cancellation callback. BROKEN holds no real element, so only other elements go to the
 * undelivered-element handler.
 */
class SendCancelHandler(
    val element: Any?,
    val channel: BufferedChannel<Any?>,
    val continuation: b_2<*>
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        if (element !== BROKEN)
                w_2.a(channel.onUndeliveredElement, element, continuation.context)
}
}
