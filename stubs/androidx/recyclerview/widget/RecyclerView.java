// Stands in for androidx.recyclerview.widget.RecyclerView: a scrolling list with one bound view per item, no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final LinearLayout items;
    private FrameLayout scroller;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private int scrollTarget = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = adapter;
        if (adapter != null) adapter.list = this;
        // Every item's view is created and bound at once, however many items there are; AndroidX
        // binds only the visible items, during layout.
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
        removeAllViews();
        if (scroller != null) scroller.removeAllViews();
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(items);
        addView(scroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Scrolls so that the item at position starts the visible area (after the next layout). */
    public void a0(int position) {
        scrollTarget = position;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollTarget >= 0 && scrollTarget < items.getChildCount()) {
            View child = items.getChildAt(scrollTarget);
            scroller.scrollTo(child.getLeft(), child.getTop());
            scrollTarget = -1;
        }
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VH holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            items.addView(holder.itemView);
        }
    }

    void fill() {
        items.removeAllViews();
        if (adapter != null) fill(adapter);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rebuilds every item view synchronously; AndroidX only marks the data as changed and
            // rebinds at the next layout.
            if (list != null) list.fill();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
