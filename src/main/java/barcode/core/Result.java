/*
 * Holds a decoded barcode: text, rawBytes and format are final, while resultPoints and
 * resultMetadata are public and may be replaced. Metadata lives in an EnumMap keyed by
 * ResultMetadataType. putMetadata creates that map on demand, and putAllMetadata may instead take
 * over the caller's map. toString gives just the text.
 */
package barcode.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds the decoded text, raw bytes, points and format. Metadata stays null until something is
 * put.
 */
public final class Result {

	public final String text;
	public final byte[] rawBytes;
	public ResultPoint[] resultPoints;
	public final BarcodeFormat format;
	public Map<ResultMetadataType,Object> resultMetadata;

	public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
	    this(text, rawBytes, resultPoints, format, 0);
	}
	
	public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, int timestamp) {
	    this.text = text;
	    this.rawBytes = rawBytes;
	    this.resultPoints = resultPoints;
	    this.format = format;
	    this.resultMetadata = null;
	}

	@Override
	public final String toString(){
	    return text;
	}
	
	public final void putMetadata(ResultMetadataType type, Object value) {
	    // The map is created on the first write.
	    if (resultMetadata == null) {
	        resultMetadata = new EnumMap<ResultMetadataType,Object>(ResultMetadataType.class);
	    }
	    // A second put for the same type replaces the first value.
	    resultMetadata.put(type, value);
	}
	
	public final void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
	    // A null map is ignored, leaving the metadata as it was, possibly null.
	    if (metadata != null) {
	        if (resultMetadata == null) {
	            // The caller's map is adopted, not copied, so later putMetadata calls write into
	            // it.
	            resultMetadata = metadata;
	        } else {
	            // When both maps hold a type, the caller's value wins.
	            resultMetadata.putAll(metadata);
	        }
	    }
	}


}
