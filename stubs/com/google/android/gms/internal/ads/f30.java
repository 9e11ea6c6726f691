// Stands in for the barcode library's 2D writer under a shrunk name: n == 4 hands on to ZXing's QRCodeWriter, n == 3 to its AztecWriter.
package com.google.android.gms.internal.ads;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.qrcode.QRCodeWriter;

public final class f30 extends matrix.ZxingWriter {
    public f30(int n) {
        super(n == 4 ? new QRCodeWriter() : new AztecWriter());
    }
}
