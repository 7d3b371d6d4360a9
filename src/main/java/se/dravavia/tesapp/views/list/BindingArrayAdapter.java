package se.dravavia.tesapp.views.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Custom implementation of {@link ArrayAdapter} that lets us implement the ViewHolder pattern
 *
 * @param <T> the type of the items in the list
 * @param <Y> the type of the view holder
 */
public abstract class BindingArrayAdapter<T, Y> extends ArrayAdapter<T> {

    /**
     * The same layout is used for every row, so all rows share one view holder type.
     */
    private int layoutResId;

    /**
     * @param context  The current context.
     * @param resource The resource ID for a layout file to use when
     *                 instantiating views.
     * @param objects  The objects to represent in the ListView.
     */
    public BindingArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);

        this.layoutResId = resource;
    }

    /**
     * @param context The current context.
     * @param resource The resource ID for a layout file containing a layout to use when
     *                 instantiating views.
     */
    public BindingArrayAdapter(Context context, int resource) {
        super(context, resource);

        this.layoutResId = resource;
    }

    /**
     * This method is overridden to easier implement the viewholder pattern.
     * A view is now bound like this:
     * 1. If the view has not been inflated yet (convertView is null), inflate it and bind it to the view holder tag
     * 2. Bind the object to the view (inflated now or previously)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The view type is fetched but unused; every row inflates layoutResId.
            getItemViewType(position);

            // Parent is given for layout params, but the view is not attached, as the adapter view
            // adds it itself.
            convertView = inflater.inflate(layoutResId, parent, false);

            final Y viewHolder = createViewHolder(convertView);
            // Stored on the view so that a recycled convertView brings its holder along.
            convertView.setTag(viewHolder);
        }

        final T item = getItem(position);
        // Called for new and recycled rows alike, so implementations must set every field.
        bindViewHolder(item, (Y) convertView.getTag());

        return convertView;
    }

    protected abstract Y createViewHolder(View view);

    protected abstract void bindViewHolder(T item, Y viewHolder);
}
