// Stands in for the barcode library's Codabar writer: hands on to ZXing's oned.CodaBarWriter.
package linear;

public final class CodaBarWriter extends matrix.ZxingWriter {
    public CodaBarWriter() {
        super(new com.google.zxing.oned.CodaBarWriter());
    }
}
