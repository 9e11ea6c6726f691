package barcode.core;

import datamatrixencoder.DataMatrixWriter;

import pdf417encoder.Pdf417Writer;

import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.f30;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import matrix.BitMatrix;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.CodaBarWriter;
import linear.Ean13Writer;
import linear.Ean8Writer;
import linear.ItfWriter;
import linear.UpcEWriter;

/**
 * Dispatches to a per-format writer, and a new writer is created on every call.
 */
public final class MultiFormatWriter implements Writer {

	@Override
	public final BitMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType,?> hints) {
	    Writer writer = null;
		// A null format throws NullPointerException here, before any writer is chosen.
		switch (format) {
		case EAN_8:
			writer = new Ean8Writer();
			break;
		case UPC_E:
			writer = new UpcEWriter();
			break;
		case EAN_13:
			writer = new Ean13Writer();
			break;
		case UPC_A:
			writer = new ee();
			break;
		case QR_CODE:
			writer = new f30(4);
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
			writer = new ItfWriter();
			break;
		case PDF_417:
			writer = new Pdf417Writer();
			break;
		case CODABAR:
			writer = new CodaBarWriter();
			break;
		case DATA_MATRIX:
			writer = new DataMatrixWriter();
			break;
		case AZTEC:
			writer = new f30(3);
			break;
		// Formats with no case here, such as MAXICODE or RSS_14, are rejected.
		default:
			throw new IllegalArgumentException("No encoder available for format " + format);
	    }
	    // The format is passed on unchanged, so each writer gets the format it was chosen for.
	    return writer.encode(contents, format, width, height, hints);
	}

}
