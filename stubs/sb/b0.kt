// Stands in for kotlinx.coroutines' internal Segment: block e of f() slots in a linked list;
// once every slot is cleaned (h()) and no pointer holds it, the segment counts as removed.
package sb

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

abstract class b0<S : b0<S>>(@JvmField val e: Long, @JvmField val prev: S?, private val pointers: Int) {
    private val cleaned = AtomicInteger()

    abstract fun f(): Int

    abstract fun g(index: Int, context: CoroutineContext)

    val removed: Boolean get() = cleaned.get() == f() && pointers == 0

    fun h() {
        // This only counts; kotlinx.coroutines also unlinks a removed segment.
        cleaned.incrementAndGet()
    }
}
