// Stands in for the barcode library's BitMatrix: wraps ZXing's BitMatrix; b(x, y) is get(x, y).
package matrix;

public final class BitMatrix {
    private final com.google.zxing.common.BitMatrix m;

    public BitMatrix(com.google.zxing.common.BitMatrix m) {
        this.m = m;
    }

    public boolean b(int x, int y) {
        return m.get(x, y);
    }
}
