package recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces AndroidX's RecyclerView.OnItemTouchListener: sees a list's touches before its rows.
 */
public interface ItemTouchListener {
    void onTouchEvent(MotionEvent motionEvent);

    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);
}
