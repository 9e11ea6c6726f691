// Stands in for the UMP consent info update task: it always succeeds.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;

/**
 * Unlike UMP, this never calls the failure listener: run marks consent updated and posts success.
 */
public class i1_2 implements Runnable {
    private final m_2 loader;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public i1_2(m_2 loader, Activity activity, q7.e_2 parameters,
                ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.loader = loader;
        this.success = success;
    }

    @Override
    public void run() {
        loader.a = true;
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
