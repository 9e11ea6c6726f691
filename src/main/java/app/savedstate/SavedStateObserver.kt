/*
 * Lifecycle observer that acts only on ON_START and ON_STOP; for those it reads owner.javaClass
 * and discards the result.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.a_2

class SavedStateObserver(private val owner: a_2) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            owner.javaClass
        }
    }
}
