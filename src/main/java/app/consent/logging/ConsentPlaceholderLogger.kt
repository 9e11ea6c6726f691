/*
 * Called by UMP once consent info is updated; it loads no form and changes no state.
 */
package app.consent.logging

import com.google.android.ump.ConsentInformation
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.scanTag

/**
 * 同意信息更新成功回调
 */
class ConsentPlaceholderLogger : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // The tag is read, but nothing is logged
        scanTag
    }
}
