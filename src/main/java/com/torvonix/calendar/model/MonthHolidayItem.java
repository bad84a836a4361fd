package com.torvonix.calendar.model;

/**
 * One holiday: its title, its date as "MMMM dd, yyyy", its weekday, its colour as "#RRGGBB" and a
 * short description.
 */
public class MonthHolidayItem {
    private String title;
    private String date;
    private String day;
    private String color;
    private String description;

    /**
     * Nothing is checked here; a colour Color.parseColor cannot read fails later, when the holiday
     * list binds the row.
     */
    public MonthHolidayItem(String title, String date, String day, String color, String description) {
        this.title = title;
        this.date = date;
        this.day = day;
        this.color = color;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }
}
