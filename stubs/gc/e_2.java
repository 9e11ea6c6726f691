// Stands in for okio's Buffer (shrunk): hands on to an okio.Buffer; d is its size when wrapped.
package gc;

import java.io.EOFException;
import java.nio.charset.Charset;

public final class e_2 {
    private final okio.Buffer b;
    public final long d;

    e_2(okio.Buffer b) {
        this.b = b;
        d = b.size();
    }

    @Override
    public e_2 clone() {
        return new e_2(b.clone());
    }

    public String r(long byteCount, Charset charset) throws EOFException {
        return b.readString(byteCount, charset);
    }
}
