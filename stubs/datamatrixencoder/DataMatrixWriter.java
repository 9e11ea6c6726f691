// Stands in for the barcode library's Data Matrix writer: hands on to ZXing's datamatrix.DataMatrixWriter.
package datamatrixencoder;

public final class DataMatrixWriter extends matrix.ZxingWriter {
    public DataMatrixWriter() {
        super(new com.google.zxing.datamatrix.DataMatrixWriter());
    }
}
