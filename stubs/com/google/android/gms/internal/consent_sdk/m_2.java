// Stands in for the UMP consent info loader: c runs updates on the main looper; a is set once updated.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class m_2 {
    public final Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
    volatile boolean a;
}
