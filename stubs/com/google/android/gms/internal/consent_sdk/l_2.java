// Stands in for the UMP consent information: c lock, d flag, b loader; ads may be requested once updated.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public class l_2 implements ConsentInformation {
    public final Object c = new Object();
    public Boolean d;
    public final m_2 b = new m_2();

    @Override
    public boolean canRequestAds() {
        return b.a;
    }
}
