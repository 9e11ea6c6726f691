// Stands in for the barcode library's PDF417 writer: hands on to ZXing's pdf417.PDF417Writer.
package pdf417encoder;

public final class Pdf417Writer extends matrix.ZxingWriter {
    public Pdf417Writer() {
        super(new com.google.zxing.pdf417.PDF417Writer());
    }
}
