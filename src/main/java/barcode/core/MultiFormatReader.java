/*
 * Decodes a BinaryBitmap by trying format readers in turn and returning the first result. decode
 * first calls setHints, which rebuilds the reader list from the POSSIBLE_FORMATS and TRY_HARDER
 * hints. decodeInternal then walks that list, skipping any reader that throws ReaderException. The
 * hints map is kept and passed to each reader's decode, and reset forwards to every reader in the
 * current list.
 */
package barcode.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
	/**
	 * Passing a zero-length array to toArray makes it return a Reader[] sized to the list.
	 */
	public static final Reader[] EMPTY_READERS = new Reader[0];
    /**
     * This is null until setHints first runs; decode rebuilds it with new instances, so readers
     * never carry over between decode calls.
     */
    public Reader[] readers;
    public Map<DecodeHintType,?> hints;

    /**
     * Decode an image using the hints provided. Does not honor existing state.
     *
     * @param image The pixel data to decode
     * @param hints The hints to use, clearing the previous state.
     * @return The contents of the image
     * @throws NotFoundException Any errors which occurred
     */
    @Override
	public final Result decode(bitmap.BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
        setHints(hints);
        return decodeInternal(image);
    }

    /**
     * @return The contents of the image
     * @throws NotFoundException Any errors which occurred
     */
    private Result decodeInternal(bitmap.BinaryBitmap image) throws NotFoundException {
        if (readers != null) {
            // The first reader that returns wins, so list order decides which reader gets first
            // claim on an image.
            for (Reader reader : readers) {
                // Checksum, format and not-found failures are all ReaderExceptions, so any of them
                // moves the loop on to the next reader.
                try {
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // continue
                }
            }
        }
        // This is reached when every reader failed or readers is null; the shared
        // NotFoundException instance is thrown.
        throw NotFoundException.getNotFoundInstance();
    }

    public final void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        // Only the presence of the TRY_HARDER key counts, so a mapped value of false still sets
        // tryHarder.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // A POSSIBLE_FORMATS value that is not a Collection throws ClassCastException here.
        @SuppressWarnings("unchecked")
		Collection<BarcodeFormat> formats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        
        Collection<Reader> tempReaders = new ArrayList<Reader>();
        if (formats != null) {
            // Any one of these eleven linear formats brings in the single OneDReader.
            boolean addOneDReader = formats.contains(BarcodeFormat.UPC_A) ||
				formats.contains(BarcodeFormat.UPC_E) ||
				formats.contains(BarcodeFormat.EAN_13) ||
				formats.contains(BarcodeFormat.EAN_8) ||
	            formats.contains(BarcodeFormat.CODABAR) ||
	            formats.contains(BarcodeFormat.CODE_39) ||
				formats.contains(BarcodeFormat.CODE_93) ||
	            formats.contains(BarcodeFormat.CODE_128) ||
	            formats.contains(BarcodeFormat.ITF) ||
	            formats.contains(BarcodeFormat.RSS_14) ||
	            formats.contains(BarcodeFormat.RSS_EXPANDED);
			// With TRY_HARDER the same reader is added last instead. For example, formats
			// {QR_CODE, EAN_13} give [OneD, QrCode] normally and [QrCode, OneD] when trying
			// harder.
			if (addOneDReader && !tryHarder) {
				tempReaders.add(new linear.OneDReader(hints));
			}
            if (formats.contains(BarcodeFormat.QR_CODE)) {
            	tempReaders.add(new qrcode.QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
            	tempReaders.add(new datamatrix.DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
            	tempReaders.add(new aztec.AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
            	tempReaders.add(new pdf417.Pdf417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
            	tempReaders.add(new maxicode.MaxiCodeReader());
            }
            if (addOneDReader && tryHarder) {
            	tempReaders.add(new linear.OneDReader(hints));
            }
        }
        
        // The list is empty with null hints, no POSSIBLE_FORMATS, or an empty collection; all six
        // readers are then used, with the linear one first or last by the same TRY_HARDER rule.
        if (tempReaders.isEmpty()) {
            if (!tryHarder) {
            	tempReaders.add(new linear.OneDReader(hints));
            }
            tempReaders.add(new qrcode.QrCodeReader());
            tempReaders.add(new datamatrix.DataMatrixReader());
            tempReaders.add(new aztec.AztecReader());
            tempReaders.add(new pdf417.Pdf417Reader());
            tempReaders.add(new maxicode.MaxiCodeReader());

            if (tryHarder) {
            	tempReaders.add(new linear.OneDReader(hints));
            }
        }
        readers = tempReaders.toArray(EMPTY_READERS);
    }

    /**
     * Resets any internal state the implementation has after a decode, to prepare it
     * for reuse.
     */
    @Override
	public final void reset() {
    	// Before any setHints call, readers is null and reset does nothing.
    	if (readers != null) {
		    for (Reader reader : readers) {
		        reader.reset();
		    }
    	}
    }

}
