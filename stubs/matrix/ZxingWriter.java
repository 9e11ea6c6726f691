// Base of the barcode library's writer stand-ins: hands on to a ZXing writer; its WriterException is rethrown unchecked as itself.
package matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import java.util.Map;

public abstract class ZxingWriter implements barcode.core.Writer {
    private final com.google.zxing.Writer writer;

    protected ZxingWriter(com.google.zxing.Writer writer) {
        this.writer = writer;
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        try {
            return new BitMatrix(writer.encode(contents, format, width, height, hints));
        } catch (WriterException e) {
            throw ZxingWriter.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
