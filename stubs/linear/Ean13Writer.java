// Stands in for the barcode library's EAN-13 writer: hands on to ZXing's oned.EAN13Writer.
package linear;

public final class Ean13Writer extends matrix.ZxingWriter {
    public Ean13Writer() {
        super(new com.google.zxing.oned.EAN13Writer());
    }
}
