// Stands in for the barcode library's one-dimensional reader: hands on to ZXing's MultiFormatOneDReader.
package linear;

import com.google.zxing.DecodeHintType;
import com.google.zxing.oned.MultiFormatOneDReader;
import java.util.Map;

public final class OneDReader extends bitmap.ZxingReader {
    public OneDReader(Map<DecodeHintType, ?> hints) {
        super(new MultiFormatOneDReader(hints));
    }
}
