// Stands in for the UMP ConsentDebugSettings and its builder (c geography, a test device ids).
package q7;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            // Geography c and ids in a are dropped; UMP's build() keeps both.
            return new a_2();
        }
    }
}
