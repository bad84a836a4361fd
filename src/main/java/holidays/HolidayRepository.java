/*
 * Parses the bundled holiday JSON into month entries, each holding its list of holidays, in the
 * order the file gives them; the result is built anew on every call.
 */
package holidays;

import android.content.Context;

import com.torvonix.calendar.model.HolidayItem;
import com.torvonix.calendar.model.MonthHolidayItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The months and their holidays, read from the app's data file.
 */
public final class HolidayRepository {
    /**
     * The holiday last tapped in a list, which HolidayInfoActivity shows.
     */
    public static MonthHolidayItem selectedHoliday;

    /**
     * The twelve months, January first, each with its holidays, from assets/holidays.json.
     */
    public static ArrayList<HolidayItem> loadHolidays(Context context) {
        try (InputStream in = context.getAssets().open("holidays.json")) {
            // The "\A" delimiter makes next() return the whole stream as one token; an empty file
            // makes it throw NoSuchElementException, which is not among the caught exceptions and
            // passes up as it is.
            JSONArray months = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("months");
            ArrayList<HolidayItem> result = new ArrayList<>();
            for (int i = 0; i < months.length(); i++) {
                JSONObject month = months.getJSONObject(i);
                JSONArray holidays = month.getJSONArray("holidays");
                ArrayList<MonthHolidayItem> items = new ArrayList<>();
                for (int k = 0; k < holidays.length(); k++) {
                    JSONObject holiday = holidays.getJSONObject(k);
                    // Each of the five keys must be present as a string, or getString throws
                    // JSONException.
                    items.add(new MonthHolidayItem(holiday.getString("title"), holiday.getString("date"),
                            holiday.getString("day"), holiday.getString("color"), holiday.getString("description")));
                }
                result.add(new HolidayItem(month.getString("name"), items));
            }
            return result;
        } catch (IOException | JSONException e) {
            // Read and parse failures alike become one unchecked exception, with the cause kept;
            // the stream is still closed by the try-with-resources.
            throw new IllegalStateException("The holiday data cannot be read", e);
        }
    }
}
