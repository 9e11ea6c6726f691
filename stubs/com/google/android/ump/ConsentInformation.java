// Stands in for the UMP ConsentInformation and its info-update listeners.
package com.google.android.ump;

/**
 * Declares only canRequestAds, unlike UMP's ConsentInformation, which also has
 * requestConsentInfoUpdate and getConsentStatus.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
