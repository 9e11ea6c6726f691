// Stands in for the barcode library's ITF writer: hands on to ZXing's oned.ITFWriter.
package linear;

public final class ItfWriter extends matrix.ZxingWriter {
    public ItfWriter() {
        super(new com.google.zxing.oned.ITFWriter());
    }
}
