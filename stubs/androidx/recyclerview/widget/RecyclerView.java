package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.ItemTouchListener;
import recycler.ItemViewHolder;

/**
 * Replaces AndroidX's RecyclerView: a scrolling list with a row per adapter item, made all at
 * once. The item touch listeners in onItemTouchListeners see each touch first; as in the real
 * one, the list keeps the gesture after its DOWN.
 */
public class RecyclerView extends ScrollView {
    public final ArrayList<ItemTouchListener> onItemTouchListeners = new ArrayList<>();
    private final LinearLayout rows;
    private final ArrayList<ItemViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        rows.removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ItemViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    /** The row under the point, or null. */
    public View findChildViewUnder(float x, float y) {
        float rowX = x + getScrollX() - rows.getLeft();
        float rowY = y + getScrollY() - rows.getTop();
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            View row = rows.getChildAt(i);
            if (rowX >= row.getLeft() && rowX < row.getRight() && rowY >= row.getTop() && rowY < row.getBottom()) {
                return row;
            }
        }
        return null;
    }

    /** The holder of a row. */
    public static ItemViewHolder getChildViewHolder(View row) {
        RecyclerView list = (RecyclerView) row.getParent().getParent();
        return list.holders.get(list.rows.indexOfChild(row));
    }

    /** The adapter position of a holder, -1 when it is not shown. */
    public int getAdapterPositionInRecyclerView(ItemViewHolder holder) {
        return holders.indexOf(holder);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (ItemTouchListener listener : onItemTouchListeners) {
            // Every event goes to onInterceptTouchEvent here, whereas AndroidX sends the rest of
            // an intercepted gesture to the listener's onTouchEvent.
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    /** Makes and binds the rows. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ItemViewHolder holder, int position);
    }
}
