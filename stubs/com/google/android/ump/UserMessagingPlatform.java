// Stands in for the UMP entry point: one shared consent state; no form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.consent_sdk.a_2;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return a_2.a(context).b();
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
