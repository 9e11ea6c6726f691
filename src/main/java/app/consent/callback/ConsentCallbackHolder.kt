/*
 * Receives UMP's consent-info update failure; the error's message lands in a discarded local, so
 * the failure changes no state here.
 */
package app.consent.callback

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag

/**
 * 同意信息更新失败回调
 */
class ConsentCallbackHolder : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        // The message and the tag are built, but nothing is logged
        val message = "consent info update failed ${error.message}"
        scanTag
    }
}
