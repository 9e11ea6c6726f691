// Stands in for androidx.appcompat.app.AppCompatActivity: an Activity with the permission result launcher.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import d.c_2;

public class AppCompatActivity extends Activity {
    private static final int PERMISSION_CODE = 0xAC7;
    private c_2 pendingContract;
    private ActivityResultCallback<Boolean> pending;

    /**
     * AndroidX throws if this runs once the activity is started; this stub accepts it at any time.
     */
    public ActivityResultLauncher<String> registerForActivityResult(c_2 contract, ActivityResultCallback<Boolean> callback) {
        return permission -> {
            Boolean now = contract.request(this, permission, PERMISSION_CODE);
            if (now != null) {
                callback.onActivityResult(now);
            } else {
                pendingContract = contract;
                pending = callback;
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE && pending != null) {
            ActivityResultCallback<Boolean> callback = pending;
            pending = null;
            callback.onActivityResult(pendingContract.parse(grantResults));
        }
    }
}
