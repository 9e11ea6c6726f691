// Stands in for the barcode library's Data Matrix reader: hands on to ZXing's datamatrix.DataMatrixReader.
package datamatrix;

public final class DataMatrixReader extends bitmap.ZxingReader {
    public DataMatrixReader() {
        super(new com.google.zxing.datamatrix.DataMatrixReader());
    }
}
