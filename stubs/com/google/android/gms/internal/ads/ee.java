// Stands in for the barcode library's UPC-A writer under a shrunk name: hands on to ZXing's oned.UPCAWriter.
package com.google.android.gms.internal.ads;

public final class ee extends matrix.ZxingWriter {
    public ee() {
        super(new com.google.zxing.oned.UPCAWriter());
    }
}
