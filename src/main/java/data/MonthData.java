package data;

import android.content.Context;

import com.torvonix.calendar.model.HolidayItem;

import holidays.HolidayRepository;

import java.util.ArrayList;

/**
 * The months of the month list: the same months as the holidays.
 */
public final class MonthData {
    public static ArrayList<HolidayItem> loadMonths(Context context) {
        // Each call reads and parses the data file again; nothing is cached.
        return HolidayRepository.loadHolidays(context);
    }
}
