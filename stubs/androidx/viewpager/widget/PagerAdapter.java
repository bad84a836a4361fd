package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * Replaces AndroidX's PagerAdapter: makes the pages; observable holds the observers of its data
 * and viewPagerObserver the pager's own observer.
 */
public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public abstract int getCount();

    /** Adds the page to the container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
