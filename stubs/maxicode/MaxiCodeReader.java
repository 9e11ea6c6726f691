// Stands in for the barcode library's MaxiCode reader: hands on to ZXing's maxicode.MaxiCodeReader.
package maxicode;

public final class MaxiCodeReader extends bitmap.ZxingReader {
    public MaxiCodeReader() {
        super(new com.google.zxing.maxicode.MaxiCodeReader());
    }
}
