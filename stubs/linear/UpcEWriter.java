// Stands in for the barcode library's UPC-E writer: hands on to ZXing's oned.UPCEWriter.
package linear;

public final class UpcEWriter extends matrix.ZxingWriter {
    public UpcEWriter() {
        super(new com.google.zxing.oned.UPCEWriter());
    }
}
