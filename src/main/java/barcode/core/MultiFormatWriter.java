/*
 * Encodes text into a BitMatrix by choosing a zxing writer for the requested BarcodeFormat and
 * delegating to it. A new writer is created on each call, so calls share no state, and contents,
 * size and hints are passed through unchanged.
 */
package barcode.core;

import com.google.zxing.datamatrix.DataMatrixWriter;

import com.google.zxing.pdf417.PDF417Writer;

import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;

public final class MultiFormatWriter implements Writer {

	@Override
	public final BitMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType,?> hints) throws WriterException {
	    com.google.zxing.Writer writer = null;
		// Thirteen formats have a writer; a null format makes the switch throw
		// NullPointerException before any case is tried.
		switch (format) {
		case EAN_8:
			writer = new EAN8Writer();
			break;
		case UPC_E:
			writer = new UPCEWriter();
			break;
		case EAN_13:
			writer = new EAN13Writer();
			break;
		case UPC_A:
			writer = new UPCAWriter();
			break;
		case QR_CODE:
			writer = new QRCodeWriter();
			break;
		case CODE_39:
			writer = new Code39Writer();
			break;
		case CODE_93:
			writer = new Code93Writer();
			break;
		case CODE_128:
			writer = new Code128Writer();
			break;
		case ITF:
			writer = new ITFWriter();
			break;
		case PDF_417:
			writer = new PDF417Writer();
			break;
		case CODABAR:
			writer = new CodaBarWriter();
			break;
		case DATA_MATRIX:
			writer = new DataMatrixWriter();
			break;
		case AZTEC:
			writer = new AztecWriter();
			break;
		// Formats with no case, such as MAXICODE or RSS_14, end here.
		default:
			throw new IllegalArgumentException("No encoder available for format " + format);
	    }
	    // Exceptions from the chosen writer's encode propagate to the caller.
	    return writer.encode(contents, format, width, height, hints);
	}

}
