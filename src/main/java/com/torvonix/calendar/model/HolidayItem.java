/*
 * One month of holidays: the month's display name and its MonthHolidayItem list, read by index in
 * HolidayListActivity and HolidayTouchListener.
 */
package com.torvonix.calendar.model;

import java.util.ArrayList;

public class HolidayItem {
    private ArrayList<MonthHolidayItem> monthHolidayList;
    private String month_name;

    public HolidayItem(String month_name, ArrayList<MonthHolidayItem> monthHolidayList) {
        this.month_name = month_name;
        this.monthHolidayList = monthHolidayList;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * item.
     */
    public ArrayList<MonthHolidayItem> getMonthHolidayList() {
        return monthHolidayList;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonthHolidayList(ArrayList<MonthHolidayItem> monthHolidayList) {
        this.monthHolidayList = monthHolidayList;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }
}
