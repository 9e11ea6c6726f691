// Stands in for the barcode library's BinaryBitmap: hands the project's LuminanceSource on to ZXing's BinaryBitmap.
package bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class BinaryBitmap {
    final com.google.zxing.BinaryBitmap zxing;

    public BinaryBitmap(final barcode.core.LuminanceSource source) {
        zxing = new com.google.zxing.BinaryBitmap(new HybridBinarizer(new LuminanceSource(source.width, source.height) {
            @Override
            public byte[] getRow(int y, byte[] row) {
                return source.getRow(row, y);
            }

            @Override
            public byte[] getMatrix() {
                return source.getMatrix();
            }
        }));
    }
}
