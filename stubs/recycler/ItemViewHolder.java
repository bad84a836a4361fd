package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces AndroidX's RecyclerView.ViewHolder: a row view and the list that shows it.
 */
public class ItemViewHolder {
    public final View itemView;
    public RecyclerView ownerRecyclerView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
