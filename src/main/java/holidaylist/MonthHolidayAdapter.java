/*
 * Binds each holiday in the holidays field to a row made from the item_holiday layout, one row per
 * entry.
 */
package holidaylist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvonix.calendar.R;
import com.torvonix.calendar.model.MonthHolidayItem;

import java.util.ArrayList;

import recycler.ItemViewHolder;

/**
 * The holiday list's rows: the title in the holiday's colour, and the date.
 */
public class MonthHolidayAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the list first asks for its count, because getItemCount reads its size
     * with no null check.
     */
    public ArrayList<MonthHolidayItem> holidays;

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, since the RecyclerView adds the row itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MonthHolidayItem holiday = holidays.get(position);
        TextView title = holder.itemView.findViewById(R.id.holiday_title);
        title.setText(holiday.getTitle());
        // Color.parseColor throws IllegalArgumentException when the stored colour is not a form it
        // accepts, such as "#RRGGBB".
        title.setTextColor(Color.parseColor(holiday.getColor()));
        ((TextView) holder.itemView.findViewById(R.id.holiday_date)).setText(holiday.getDate());
    }
}
