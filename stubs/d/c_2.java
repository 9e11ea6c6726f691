// Stands in for ActivityResultContracts.RequestPermission (shrunk d.c_2): one permission in, granted out.
package d;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class c_2 {
    /** Granted now: true; otherwise asks the system and returns null (the answer comes later). */
    public Boolean request(Activity activity, String permission, int code) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) return true;
        activity.requestPermissions(new String[]{permission}, code);
        return null;
    }

    public boolean parse(int[] results) {
        return results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
