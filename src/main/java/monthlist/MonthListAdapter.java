/*
 * Binds three lists by the same position, month entries for names, drawable ids for pictures and
 * colour strings for row backgrounds, and wires each row to open the full-screen month view.
 */
package monthlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvonix.calendar.R;
import com.torvonix.calendar.model.HolidayItem;
import com.torvonix.calendar.ui.MonthImageFullscreen;

import java.util.ArrayList;

import recycler.ItemViewHolder;

/**
 * The month list's rows: the month's picture and name on its colour; a tap opens the month in
 * full screen.
 */
public class MonthListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public ArrayList images;
    public ArrayList colors;

    @Override
    public int getItemCount() {
        // Only items sets the count, so images and colors need at least as many entries or get()
        // throws IndexOutOfBoundsException.
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_month, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        View row = holder.itemView;
        row.setBackgroundColor(Color.parseColor((String) colors.get(position)));
        ((ImageView) row.findViewById(R.id.month_image)).setImageResource((Integer) images.get(position));
        ((TextView) row.findViewById(R.id.month_name)).setText(((HolidayItem) items.get(position)).getMonth_name());
        // The listener is set again on every bind, so a recycled row opens the position it now
        // shows; the "position" extra is zero-based.
        row.setOnClickListener(v -> context.startActivity(new Intent(context, MonthImageFullscreen.class).putExtra("position", position)));
    }
}
