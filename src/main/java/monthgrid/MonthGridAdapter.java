/*
 * Supplies the month grid with one ImageView per drawable id in iconResIds, the item being the id
 * and the item id the position.
 */
package monthgrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The month grid's cells: one month icon each.
 */
public class MonthGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList iconResIds;

    @Override
    public int getCount() {
        return iconResIds.size();
    }

    @Override
    public Object getItem(int position) {
        return iconResIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused rather than built again; it is taken to be an ImageView made
        // here.
        ImageView icon = convertView != null ? (ImageView) convertView : new ImageView(context);
        icon.setAdjustViewBounds(true);
        // Entries must be Integer ids for this cast.
        icon.setImageResource((Integer) iconResIds.get(position));
        return icon;
    }
}
