package barcode.core;

/**
 * A view of a rectangle inside a larger row-major buffer. The data array is shared, not copied.
 */
public final class CroppedLuminanceSource extends LuminanceSource {
	  public final byte[] data;
	  public final int dataWidth;
	  public final int dataHeight;
	  public final int left;
	  public final int top;

	  public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
	    super(width, height);
	    // The crop's right and bottom edges must lie inside the buffer.
	    if (left + width > dataWidth || top + height > dataHeight) {
	      throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
	    }
	    this.data = data;
	    this.dataWidth = dataWidth;
	    this.dataHeight = dataHeight;
	    this.left = left;
	    this.top = top;
	  }

	  @Override
	  public final byte[] getRow(byte[] row, int y) {
		  if (y < 0 || y >= this.height) {
			  throw new IllegalArgumentException("Requested row is outside the image: " + y);
		  }
		  final int width = this.width;
		  if (row == null || row.length < width) {
				row = new byte[width];
		  }
		  // Example: top 10, left 5, dataWidth 640 and y 2 give 12*640+5 = 7685.
		  final int offset = (y + top) * dataWidth + left;
		  System.arraycopy(data, offset, row, 0, width);
		  return row;
	  }

	  @Override
	  public final byte[] getMatrix() {
		  final int width = this.width;
		  final int height = this.height;
		  // If the caller asks for the entire underlying image, give them the original data
		  // instead of a copy.
		  if (width == dataWidth && height == dataHeight) {
			  // The caller shares this buffer, so writes to the result change this source.
			  return data;
		  }

		  final int area = width * height;
		  	final byte[] matrix = new byte[area];
		  int inputOffset = top * dataWidth + left;
		  // If the width matches the full width of the underlying data, perform a single copy.
		  if (width == dataWidth) {
			  // Full-width rows are contiguous, so one copy of width*height bytes is enough.
			  System.arraycopy(data, inputOffset, matrix, 0, area);
			  return matrix;
		  }
		  // Otherwise copy one cropped row at a time.
		  for (int y = 0; y < height; y++) {
			  final int outputOffset = y * width;
			  System.arraycopy(data, inputOffset, matrix, outputOffset, width);
			  // Steps to the same column in the next source row.
			  inputOffset += dataWidth;
		  }
		  return matrix;
	  }

	}
