/*
 * Turns a recognized gesture on a holiday row into the detail screen. It finds the row under the
 * touch and resolves its adapter position. It stores that holiday in the static
 * HolidayRepository.selectedHoliday, then starts HolidayInfoActivity through InterstitialAds. The
 * host and gestureDetector fields must be set before the first touch, since the intercept path
 * dereferences both.
 */
package app.callbacks;

import launch.ActivityLauncher;

import interstitial.InterstitialAds;

import holidays.HolidayRepository;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvonix.calendar.model.HolidayItem;
import com.torvonix.calendar.ui.HolidayInfoActivity;
import com.torvonix.calendar.ui.HolidayListActivity;

import recycler.ItemTouchListener;
import recycler.ItemViewHolder;

import hosts.HolidayListHost;

/**
 * Opens the details of a tapped holiday, after an interstitial ad.
 */
public final class HolidayTouchListener implements ItemTouchListener {
    /**
     * Gets only the events that land on a child row; the tap is acted on only when the detector
     * reports the gesture as handled.
     */
    public GestureDetector gestureDetector;
    public HolidayListHost host;

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null) {
            // Stays -1 when the holder is not attached to a RecyclerView; the tap is then ignored.
            int adapterPosition = -1;
            if (this.gestureDetector.onTouchEvent(motionEvent)) {
                ItemViewHolder holder = RecyclerView.getChildViewHolder(child);
                RecyclerView owner;
                if (holder != null && (owner = holder.ownerRecyclerView) != null) {
                    adapterPosition = owner.getAdapterPositionInRecyclerView(holder);
                }
                if (adapterPosition < 0) {
                    return false;
                }
                // The host wraps a HolidayListActivity, whose months and position fields pick the
                // shown month; the adapter position then indexes that month's holiday list.
                HolidayListActivity holidayListActivity = (HolidayListActivity) host.activity;
                HolidayRepository.selectedHoliday = ((HolidayItem) holidayListActivity.months.get(holidayListActivity.position)).getMonthHolidayList().get(adapterPosition);
                Intent intent = new Intent(holidayListActivity, HolidayInfoActivity.class);
                // The month name becomes the detail screen's toolbar title.
                intent.putExtra("title", ((HolidayItem) holidayListActivity.months.get(holidayListActivity.position)).getMonth_name());
                new InterstitialAds(holidayListActivity).show(holidayListActivity, new ActivityLauncher(holidayListActivity, intent, false), -1);
                // Returning true claims the gesture for this listener instead of letting the row
                // see it.
                return true;
            }
        }
        return false;
    }
}
