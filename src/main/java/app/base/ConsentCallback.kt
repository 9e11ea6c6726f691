/*
 * Listens for the UMP consent form closing; with or without an error it only builds a string
 * nobody reads, and it changes no state.
 */
package app.base

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag

/**
 * 同意表单关闭回调
 */
class ConsentCallback : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        // The message and the tag are built, but nothing is logged
        val message = "consent form dismissed ${error?.message}"
        scanTag
    }
}
