// Stands in for androidx.databinding.ViewDataBinding: base of the generated layout bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /**
     * All three arguments are ignored; AndroidX stores the component, the root and one listener
     * slot per local field.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
    }

    /** Executes the pending bindings. */
    public abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean b();

    public void e() {
        a();
    }

    /** Slot 0 is the root; a view whose id maps to index i goes to slot i. */
    public static Object[] d(View root, int n, SparseIntArray idToIndex) {
        Object[] views = new Object[n];
        views[0] = root;
        if (idToIndex != null) collect(root, idToIndex, views);
        return views;
    }

    private static void collect(View view, SparseIntArray idToIndex, Object[] views) {
        int index = view.getId() == View.NO_ID ? 0 : idToIndex.get(view.getId());
        if (index > 0) views[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), idToIndex, views);
        }
    }
}
