// Stands in for the Google Mobile Ads native ad options; the stand-in loader ignores them.
package com.google.android.gms.internal.ads;

public class zzbjb {
    public zzbjb(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i,
                 boolean j, int k) {
    }
}
