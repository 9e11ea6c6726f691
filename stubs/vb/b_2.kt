// Stands in for kotlinx.coroutines' cancellable continuation: only its context is read here.
package vb

import kotlin.coroutines.CoroutineContext

interface b_2<T> {
    val context: CoroutineContext
}
