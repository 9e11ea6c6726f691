// Stands in for the Facebook SDK's context holder: b() is the app context, set into a by the app.
package x2;

import android.content.Context;

public final class f_2 {
    public static Context a;

    public static Context b() {
        // Null until set; FacebookSdk checks initialization first.
        return a;
    }
}
