// Base of the barcode library's reader stand-ins: hands the bitmap on to a ZXing reader and converts its Result to the project's barcode.core.Result.
package bitmap;

import barcode.core.Result;
import barcode.core.ResultPoint;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import java.util.Map;

public abstract class ZxingReader implements barcode.core.Reader {
    private final com.google.zxing.Reader reader;

    protected ZxingReader(com.google.zxing.Reader reader) {
        this.reader = reader;
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        com.google.zxing.Result r = reader.decode(image.zxing, hints);
        com.google.zxing.ResultPoint[] zp = r.getResultPoints();
        ResultPoint[] points = zp == null ? null : new ResultPoint[zp.length];
        for (int i = 0; points != null && i < zp.length; i++) {
            points[i] = zp[i] == null ? null : new ResultPoint(zp[i].getX(), zp[i].getY());
        }
        Result result = new Result(r.getText(), r.getRawBytes(), points, r.getBarcodeFormat());
        result.putAllMetadata(r.getResultMetadata());
        return result;
    }

    @Override
    public final void reset() {
        reader.reset();
    }
}
