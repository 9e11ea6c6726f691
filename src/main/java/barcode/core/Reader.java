/*
 * Contract that MultiFormatReader implements: decode turns a BinaryBitmap and hints into a Result
 * or throws; reset readies it for reuse.
 */
package barcode.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface Reader
{
	Result decode(bitmap.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException;
	void reset();
}
