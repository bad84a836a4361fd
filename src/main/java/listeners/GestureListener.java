/*
 * Gesture callbacks for the holiday list; only the single tap up is answered, and the list and
 * touch listener are held as given.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.HolidayTouchListener;

/**
 * Accepts a single tap on the holiday list.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HolidayTouchListener listener;
    public final RecyclerView recyclerView;

    public GestureListener(HolidayTouchListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Returning true marks a down followed by a quick up as a consumed tap.
        return true;
    }
}
