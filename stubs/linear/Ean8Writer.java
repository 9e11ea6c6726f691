// Stands in for the barcode library's EAN-8 writer: hands on to ZXing's oned.EAN8Writer.
package linear;

public final class Ean8Writer extends matrix.ZxingWriter {
    public Ean8Writer() {
        super(new com.google.zxing.oned.EAN8Writer());
    }
}
