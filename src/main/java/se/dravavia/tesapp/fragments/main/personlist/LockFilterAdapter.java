/*
 * Binds FilterItems to rows of the list_item_filter_lock layout. createViewHolder looks up the
 * text, icon and count views of a row once, and bindViewHolder fills those cached views from a
 * single FilterItem.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;
import se.dravavia.tesapp.views.list2.FilterItem;

public final class LockFilterAdapter extends BindingArrayAdapter {

    @Override protected final Object createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.text = (TextView) view.findViewById(R.id.text);
        viewHolder.icon = (ImageView) view.findViewById(R.id.icon);
        viewHolder.count = (TextView) view.findViewById(R.id.count);
        return viewHolder;
    }

    @Override protected final void bindViewHolder(Object item,
            Object viewHolder) {
        FilterItem filterItem = (FilterItem) item;
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.text.setText(filterItem.text);

        // A value of -1 marks a missing icon. INVISIBLE rather than GONE keeps the icon's space in
        // the row layout.
        if (filterItem.iconResource == -1) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setImageResource(filterItem.iconResource);
            holder.icon.setVisibility(View.VISIBLE);
        }

        // Count follows the same -1 rule as the icon. Each branch sets visibility explicitly, so a
        // bound row never keeps the visibility left by an earlier item.
        if (filterItem.count == -1) {
            holder.count.setVisibility(View.INVISIBLE);
        } else {
            holder.count.setText(String.format("%d", filterItem.count));
            holder.count.setVisibility(View.VISIBLE);
        }
    }

    public LockFilterAdapter(Context context, List<FilterItem> filterItems) {
        super(context,
                R.layout.list_item_filter_lock,
                filterItems);
    }

    public final class ViewHolder {
        public TextView text;
        public TextView count;
        public ImageView icon;
    }
}
