/*
 * Robolectric tests of the holiday screens and data: the flow from the home screen through the
 * month grid and holiday list to one holiday's details, how details handle a missing selection and
 * an unparsable date, how the shared interstitial slot is filled, used and cleared, and whether
 * the bundled data holds twelve valid months. Static fields such as the selected holiday and the
 * interstitial slot are shared between tests.
 */
package com.torvonix.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adload.InterstitialAd;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toolbar;

import app.callbacks.InterstitialLoadCallback;

import banner.AdError;

import com.torvonix.calendar.model.HolidayItem;
import com.torvonix.calendar.model.MonthHolidayItem;
import com.torvonix.calendar.ui.CalendarMonthListActivity;
import com.torvonix.calendar.ui.HolidayInfoActivity;
import com.torvonix.calendar.ui.HolidayListActivity;
import com.torvonix.calendar.ui.MainActivity;

import holidays.HolidayRepository;
import interstitial.InterstitialAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class HolidaysTest extends ScreenBase {
    @Test
    public void marchCellListsMarchAndTheSecondHolidayOpensItsDetails() {
        MainActivity home = open(MainActivity.class, null);
        home.secondButton.performClick();
        CalendarMonthListActivity grid = follow(home, CalendarMonthListActivity.class);
        GridView cells = grid.findViewById(R.id.gridMonth);
        assertEquals(12, cells.getAdapter().getCount());
        // Index 2 is the third cell, March, because cells count from zero.
        assertEquals(R.drawable.march, cells.getAdapter().getItem(2));
        cells.performItemClick(cells.getChildAt(2), 2, 2);

        HolidayListActivity list = follow(grid, HolidayListActivity.class);
        assertEquals("March", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        ArrayList<MonthHolidayItem> march = ((HolidayItem) list.months.get(2)).getMonthHolidayList();
        // No row exists at index march.size(), so the list shows no more than March's holidays.
        assertNull(row(list.recyclerView, march.size()));
        View second = row(list.recyclerView, 1);
        float x = second.getWidth() / 2f;
        // Coordinates are relative to the RecyclerView, so the row's top is added to reach the
        // middle of the second row.
        float y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same spot 50 ms apart make a single tap, which selects the second
        // holiday.
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertSame(march.get(1), HolidayRepository.selectedHoliday);

        HolidayInfoActivity details = follow(list, HolidayInfoActivity.class);
        MonthHolidayItem holiday = march.get(1);
        assertEquals("March", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("St. Patrick's Day", details.titleView.getText().toString());
        // From "March 17, 2027" the date box shows the day of month, and the full line appends the
        // weekday.
        assertEquals("17", details.dateView.getText().toString());
        assertEquals("Wednesday", details.dayView.getText().toString());
        assertEquals("March 17, 2027, Wednesday", details.fullDateView.getText().toString());
        assertEquals(holiday.getDescription(), details.descriptionView.getText().toString());
        assertEquals(Color.parseColor(holiday.getColor()), details.titleView.getCurrentTextColor());
        assertEquals(Color.parseColor(holiday.getColor()), ((ColorDrawable) details.headerLayout.getBackground()).getColor());

        // Back on the details and the up arrow on the list and grid each finish their own screen.
        details.onBackPressed();
        assertTrue(details.isFinishing());
        clickUpArrow((Toolbar) list.findViewById(R.id.toolbar));
        assertTrue(list.isFinishing());
        clickUpArrow((Toolbar) grid.findViewById(R.id.toolbar));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void detailsCloseWithoutASelectionAndLeaveTheDayEmptyWhenTheDateDoesNotParse() {
        // With no holiday selected, the details screen finishes as soon as it opens.
        assertTrue(open(HolidayInfoActivity.class, null).isFinishing());
        HolidayRepository.selectedHoliday = new MonthHolidayItem("Fair", "Someday 5", "Monday", "#2E7D32", "A fair.");
        HolidayInfoActivity details = open(HolidayInfoActivity.class, null);
        assertEquals("", details.dateView.getText().toString());
        // "Someday 5" does not parse as a date, so the date box is empty and the full line is the
        // raw date, a comma and the weekday.
        assertEquals("Someday 5, Monday", details.fullDateView.getText().toString());
    }

    @Test
    public void interstitialIsKeptWhenLoadedShownOnceAndClearedWhenALoadFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(null);
        InterstitialAd ad = new InterstitialAd();
        // A load success stores the ad in the static slot that InterstitialAds reads.
        callback.onAdLoaded(ad);
        assertSame(ad, InterstitialAds.interstitialAd);
        boolean[] opened = {false};
        // The slot is filled here, so the constructor starts no load, and show hands the ad the
        // callback and empties the slot.
        new InterstitialAds(activity).show(activity, () -> opened[0] = true, -1);
        assertTrue(opened[0]);
        assertNull(InterstitialAds.interstitialAd);

        callback.onAdLoaded(ad);
        // A failure after a success clears the slot again and logs the error's message.
        callback.onAdFailedToLoad(new AdError("No fill"));
        assertNull(InterstitialAds.interstitialAd);
        assertEquals("No fill", ShadowLog.getLogsForTag("InterstitialAdsVVV").get(0).msg);
    }

    @Test
    public void holidayDataHoldsTwelveMonthsOfValidHolidays() throws Exception {
        ArrayList<HolidayItem> months = HolidayRepository.loadHolidays(RuntimeEnvironment.getApplication());
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.month_titles);
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.US);
        Calendar date = Calendar.getInstance();
        assertEquals(12, months.size());
        for (int month = 0; month < 12; month++) {
            assertEquals(titles[month], months.get(month).getMonth_name());
            assertTrue(months.get(month).getMonthHolidayList().size() >= 2);
            for (MonthHolidayItem holiday : months.get(month).getMonthHolidayList()) {
                date.setTime(format.parse(holiday.getDate()));
                // Calendar.MONTH counts from zero like the loop, so each holiday must fall in its
                // own month; the weekday must match the date and the colour must parse.
                assertEquals(month, date.get(Calendar.MONTH));
                assertEquals(holiday.getDay(), weekday.format(date.getTime()));
                Color.parseColor(holiday.getColor());
            }
        }
    }
}
