/*
 * Robolectric tests of the month picture screens: the month list reached from home, and the
 * full-screen pager that opens on a month, moves one month per button click and hides the button
 * that would step past January or December. The first test walks home to list to pager and back
 * out; the second opens the pager directly at both ends.
 */
package com.torvonix.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvonix.calendar.ui.MainActivity;
import com.torvonix.calendar.ui.MonthImageFullscreen;
import com.torvonix.calendar.ui.MonthListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MonthPicturesTest extends ScreenBase {
    @Test
    public void monthListOpensTheTappedMonthAndThePagerMovesByMonths() {
        MainActivity home = open(MainActivity.class, null);
        home.firstButton.performClick();
        MonthListActivity list = follow(home, MonthListActivity.class);
        // Rows are zero-based, so index 3 is April, and no row exists at index 12.
        View april = row(list.recyclerView, 3);
        assertNull(row(list.recyclerView, 12));
        assertEquals("April", ((TextView) april.findViewById(R.id.month_name)).getText().toString());
        // Each row shows the month's picture resource over a fixed background color.
        assertEquals(R.drawable.april, shadowOf(((ImageView) april.findViewById(R.id.month_image)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#14753E"), ((ColorDrawable) april.getBackground()).getColor());
        april.performClick();

        // Tapping the row starts the pager at that month; follow checks the target and opens it
        // with the intent's extras.
        MonthImageFullscreen pager = follow(list, MonthImageFullscreen.class);
        assertEquals("April", pager.titleView.getText().toString());
        assertEquals("April", pager.toolbar.getTitle().toString());
        ImageView page = (ImageView) pager.imagePager.getChildAt(0);
        assertEquals(R.drawable.april_full, shadowOf(page.getDrawable()).getCreatedFromResId());
        // Next moves to May and previous moves back, leaving the current item at 3, the same index
        // as April's row.
        pager.nextButton.performClick();
        assertEquals("May", pager.toolbar.getTitle().toString());
        pager.previousButton.performClick();
        assertEquals("April", pager.titleView.getText().toString());
        assertEquals(3, pager.imagePager.getCurrentItem());

        // Up finishes the pager, and the list's home menu item finishes the list.
        clickUpArrow(pager.toolbar);
        assertTrue(pager.isFinishing());
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void pagerHidesPreviousOnJanuaryAndNextOnDecember() {
        // Opened without an intent, the pager starts on January with previous hidden, and opening
        // it also clears isFirstRun.
        MonthImageFullscreen january = open(MonthImageFullscreen.class, null);
        assertEquals("January", january.titleView.getText().toString());
        assertEquals(View.INVISIBLE, january.previousButton.getVisibility());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
        january.nextButton.performClick();
        assertEquals(View.VISIBLE, january.previousButton.getVisibility());

        // The position extra 11 opens December, where next is hidden and clicking it leaves the
        // item at 11.
        MonthImageFullscreen december = open(MonthImageFullscreen.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthImageFullscreen.class).putExtra("position", 11));
        assertEquals("December", december.toolbar.getTitle().toString());
        assertEquals(View.INVISIBLE, december.nextButton.getVisibility());
        assertEquals(View.VISIBLE, december.previousButton.getVisibility());
        december.nextButton.performClick();
        assertEquals(11, december.imagePager.getCurrentItem());
        // Back finishes the pager.
        december.onBackPressed();
        assertTrue(december.isFinishing());
    }
}
