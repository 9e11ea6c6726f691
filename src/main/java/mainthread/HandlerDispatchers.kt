package mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias d_2 = HandlerDispatcher

fun c_2(handler: Handler): d_2 = handler.asCoroutineDispatcher()
