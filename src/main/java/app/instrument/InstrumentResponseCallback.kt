/*
 * Handles the Graph reply for one instrument report. When d is null, a is non-null and its success
 * key is true, the entry keyed by data.a is removed from InstrumentStore; otherwise the entry
 * stays.
 */
package app.instrument

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class InstrumentResponseCallback(
    private val data: InstrumentData
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.d == null) {
                val jsonObject = response.a
                if (jsonObject != null) {
                    val success = jsonObject.getBoolean("success")
                    if (success) {
                        InstrumentStore.remove(data.a)
                    }
                }
            }
        } catch (e: JSONException) {
            // fail silently
        }
    }
}
