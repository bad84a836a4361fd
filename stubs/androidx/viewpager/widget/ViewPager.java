package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Replaces AndroidX's ViewPager: shows the adapter's page at the current item (moved by
 * setCurrentItem, not by swiping) and tells the listeners in onPageChangeListeners which page is
 * selected.
 */
public class ViewPager extends FrameLayout {
    public ArrayList<OnPageChangeListener> onPageChangeListeners;
    private PagerAdapter adapter;
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCurrentItem(current);
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.viewPagerObserver = observer;
        adapter.observable.registerObserver(observer);
        current = 0;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page, clamped to the adapter's pages. */
    public void setCurrentItem(int item) {
        // Without an adapter this throws, where AndroidX's ViewPager returns without moving.
        int page = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean selected = page != current;
        current = page;
        removeAllViews();
        if (page < adapter.getCount()) {
            adapter.instantiateItem(this, page);
        }
        if (selected && onPageChangeListeners != null) {
            for (OnPageChangeListener listener : onPageChangeListeners) {
                listener.onPageSelected(page);
            }
        }
    }

    /** Told which page is selected. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
