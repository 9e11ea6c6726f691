// Stands in for kotlinx.coroutines' callUndeliveredElement: hands the element to the handler; what it
// throws goes to the context's CoroutineExceptionHandler, else is thrown.
package sb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object w_2 {
    @JvmStatic
    fun <E> a(handler: ((E) -> Unit)?, element: E, context: CoroutineContext) {
        if (handler == null) return
        try {
            handler(element)
        } catch (t: Throwable) {
            val ex = RuntimeException("Exception in undelivered element handler for $element", t)
            // Throws with no handler; kotlinx.coroutines uses global handling instead.
            context[CoroutineExceptionHandler]?.handleException(context, ex) ?: throw ex
        }
    }
}
