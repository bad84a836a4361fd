package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * Replaces AndroidX's PagerAdapter: makes the pages; a holds the observers of its data and b the
 * pager's own observer.
 */
public abstract class PagerAdapter {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    public abstract int getCount();

    /** Adds the page to the container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
