// Stands in for okio's BufferedSource (shrunk): hands on to an okio.BufferedSource.
package gc;

import java.io.IOException;

public final class g_2 {
    private final okio.BufferedSource s;

    public g_2(okio.BufferedSource s) {
        this.s = s;
    }

    public boolean F(long byteCount) throws IOException {
        return s.request(byteCount);
    }

    public e_2 q() {
        return new e_2(s.getBuffer());
    }
}
