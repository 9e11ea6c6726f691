// Stands in for androidx.databinding.DataBinderMapper: maps a layout id to its binding.
package androidx.databinding;

import android.view.View;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of a layout's root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The same for a layout with several roots. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
