/*
 * Builds Handlers whose messages are asynchronous, reaching the API by reflection, and makes one
 * coroutine dispatcher on the main looper when the object is first initialized.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

object MainHandlerUtil {

    @Volatile
    private var choreographer: Choreographer? = null

    // 创建异步Handler：28及以上调用createAsync，以下反射调用带async参数的构造函数
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync is looked up reflectively, and reflection failures on
        // this branch are not caught.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Below 28, only a missing three-argument constructor falls back to a plain Handler;
            // other reflection errors propagate.
            try {
                val constructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    )
                //异步的Handler
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    /**
     * Built once at object init; runCatching turns any failure from createHandler into null.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

}
