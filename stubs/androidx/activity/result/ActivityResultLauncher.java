// Stands in for androidx.activity.result.ActivityResultLauncher: starts a registered request.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
    void launch(I input);
}
