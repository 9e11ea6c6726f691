package barcode.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * The base class for all objects which encode/generate a barcode image.
 */
public interface Writer {

	/**
	 * Encode a barcode.
	 * 
	 * @param contents The contents to encode in the barcode
	 * @param format The barcode format to generate
	 * @param width The preferred width in pixels
	 * @param height The preferred height in pixels
	 * @param hints Additional parameters to supply to the encoder
	 * @return {@link BitMatrix} representing encoded barcode image
	 */
	BitMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType,?> hints) throws WriterException;

}
