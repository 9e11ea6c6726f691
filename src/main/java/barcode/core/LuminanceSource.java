package barcode.core;

/**
 * Abstract source of 8-bit luminance. width and height are fixed at construction and bound every
 * row and column index.
 */
public abstract class LuminanceSource {
    public final int width;
    public final int height;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fetches one row of luminance data. Values range from 0 (black) to 255 (white). Because
     * Java does not have an unsigned byte type, callers will have to bitwise and with 0xff for
     * each value.
     *
     * @param y The row to fetch, 0 <= y < height.
     * @param row An optional preallocated array. If null or too small, it will be ignored.
     *            Always use the returned object, and ignore the .length of the array.
     * @return An array containing the luminance data.
     */
    public abstract byte[] getRow(byte[] row, int y);

    /**
     * Returns luminance matrix.
     * @return byte[y[x]]
     */
    public abstract byte[] getMatrix();

    @Override
    public final String toString() {
        // One buffer is reused for every row. getRow may hand back a different array, so the
        // result is reassigned on each row.
        byte[] row = new byte[width];
        // Sized for one char per pixel plus a newline per row, e.g. 4x2 gives 10.
        StringBuilder result = new StringBuilder((width + 1) * height);
        for (int y = 0; y < height; y++) {
            row = getRow(row, y);
            for (int x = 0; x < width; x++) {
                // The mask maps the signed byte to 0..255; byte -1 becomes 255 and prints as a
                // space.
                int luminance = (int) row[x] & 0xff;
                char c;
                // Four bands of 64 values each: 0..63 '#', 64..127 '+', 128..191 '.', 192..255
                // space.
                if (luminance < 0x40) {
                    c = '#';
                }
                else if (luminance < 0x80) {
                    c = '+';
                }
                else if (luminance < 0xC0) {
                    c = '.';
                }
                else {
                    c = ' ';
                }
                result.append(c);
            }
            result.append('\n');
        }
        return result.toString();
    }
}
