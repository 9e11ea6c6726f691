// Stands in for the barcode library's Code-93 writer: hands on to ZXing's oned.Code93Writer.
package linear;

public final class Code93Writer extends matrix.ZxingWriter {
    public Code93Writer() {
        super(new com.google.zxing.oned.Code93Writer());
    }
}
