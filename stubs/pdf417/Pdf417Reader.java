// Stands in for the barcode library's PDF417 reader: hands on to ZXing's pdf417.PDF417Reader.
package pdf417;

public final class Pdf417Reader extends bitmap.ZxingReader {
    public Pdf417Reader() {
        super(new com.google.zxing.pdf417.PDF417Reader());
    }
}
