// Stands in for the barcode library's Code-39 writer: hands on to ZXing's oned.Code39Writer.
package linear;

public final class Code39Writer extends matrix.ZxingWriter {
    public Code39Writer() {
        super(new com.google.zxing.oned.Code39Writer());
    }
}
