/*
 * Shows drawer items as rows from the drawer_list_item layout through BindingArrayAdapter's holder
 * hooks. createViewHolder looks up a row's title and icon views, and bindViewHolder fills them
 * from a DrawerItem's resource ids.
 */
package se.dravavia.tesapp.views.drawer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class DrawerListAdapter extends BindingArrayAdapter {
    public DrawerListAdapter(Context context, List<DrawerItem> items) {
        super(context, R.layout.drawer_list_item, items);
    }

    @Override
    protected final Object createViewHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) convertView.findViewById(R.id.title);
        holder.iconView = (ImageView) convertView.findViewById(R.id.icon);

        return holder;
    }

    @Override
    protected final void bindViewHolder(Object item, Object view) {
        // The items come from the list given to the constructor, so each one is a DrawerItem.
        DrawerItem drawerItem = (DrawerItem) item;
        ViewHolder holder = (ViewHolder) view;

        holder.titleView.setText(drawerItem.titleRes);
        holder.iconView.setImageResource(drawerItem.iconRes);
    }

    public final static class ViewHolder {
        TextView titleView;
        ImageView iconView;
    }
}
