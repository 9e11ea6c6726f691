// Stands in for the UMP component that holds the one shared consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final l_2 info = new l_2();

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public l_2 b() {
        return info;
    }
}
