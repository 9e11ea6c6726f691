// Stands in for the Google Mobile Ads native-ad-loaded listener.
package com.google.android.gms.internal.ads;

public interface kz {
    void a(g5.b_2 ad);
}
