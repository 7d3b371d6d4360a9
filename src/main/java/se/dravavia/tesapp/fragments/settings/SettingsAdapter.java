/*
 * Adapts a list of SettingsItem to settings rows made of a text and an icon; SettingsFragment uses
 * one instance for its check list and one for its arrow list. createViewHolder caches a row's
 * child views, and bindViewHolder fills them from one item.
 */
package se.dravavia.tesapp.fragments.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;
import se.dravavia.tesapp.views.list2.SettingsItem;

public final class SettingsAdapter extends BindingArrayAdapter {
    public SettingsAdapter(Context context, List<SettingsItem> list) {
        super(context, R.layout.list_item_settings, list);
    }

    @Override
    protected Object createViewHolder(View v) {
        SettingsAdapter.SettingsViewHolder holder = new SettingsAdapter.SettingsViewHolder();
        holder.textView = (TextView) v.findViewById(R.id.settings_text);
        holder.imageView = (ImageView) v.findViewById(R.id.settings_list_imageview);
        holder.view = v;
        return holder;
    }

    @Override
    protected void bindViewHolder(Object item, Object holder) {
        // Items have to be SettingsItem, or the cast throws.
        SettingsItem settingsItem = (SettingsItem) item;
        SettingsAdapter.SettingsViewHolder viewHolder = (SettingsAdapter.SettingsViewHolder) holder;
        viewHolder.textView.setText(settingsItem.textResId);
        viewHolder.imageView.setImageResource(settingsItem.iconResId);
        // INVISIBLE rather than GONE keeps the icon's space, so the text lines up whether a row is
        // checked or not.
        viewHolder.imageView.setVisibility(settingsItem.checked ? View.VISIBLE : View.INVISIBLE);
    }

    public final class SettingsViewHolder {
        View view;
        TextView textView;
        ImageView imageView;


    }
}
