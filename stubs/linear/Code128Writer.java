// Stands in for the barcode library's Code-128 writer: hands on to ZXing's oned.Code128Writer.
package linear;

public final class Code128Writer extends matrix.ZxingWriter {
    public Code128Writer() {
        super(new com.google.zxing.oned.Code128Writer());
    }
}
