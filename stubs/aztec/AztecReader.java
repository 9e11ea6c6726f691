// Stands in for the barcode library's Aztec reader: hands on to ZXing's aztec.AztecReader.
package aztec;

public final class AztecReader extends bitmap.ZxingReader {
    public AztecReader() {
        super(new com.google.zxing.aztec.AztecReader());
    }
}
