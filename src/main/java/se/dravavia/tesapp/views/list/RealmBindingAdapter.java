package se.dravavia.tesapp.views.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;
import io.realm.RealmResults;

import se.dravavia.tesapp.nightly.R;

/**
 * Custom implementation based on {@link RealmBaseAdapter} that lets us implement the ViewHolder pattern
 *
 * @param <T> the type of the items in the list
 * @param <Y> the type of the view holder
 */
public abstract class RealmBindingAdapter<T extends RealmObject, Y> extends RealmBaseAdapter<T> {

    Context context;
    OrderedRealmCollection<T> items;
    private int layoutId = R.layout.list_item_person;

    /**
     * Base for Realm-backed lists that inflate one item layout and reuse rows through a view
     * holder tag.
     */
    public RealmBindingAdapter(Context context, RealmResults<T> items) {
        super(context, items);
        this.context = super.context;

        // The context passed in is what inflation uses.
        this.context = context;

        this.items = items;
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
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(this.layoutId, parent, false);

            final Y viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        @SuppressWarnings("unchecked") final T items = (T) getItem(position);
        // The tag set when the row was inflated is reused, so recycled rows skip findViewById.
        bindItem(items, (Y) convertView.getTag(), position);

        return convertView;
    }

    protected abstract Y createViewHolder(View view);

    protected abstract void bindItem(T item, Y viewHolder, int position);

    public final void updateResults(RealmResults<T> results) {
        // Passes through the override below, which also keeps items in step.
        super.updateData(results);
    }

    @Override
    public final void updateData(OrderedRealmCollection<T> collection) {
        super.updateData(collection);
        // Kept in step with the superclass so subclasses querying items see the current
        // collection.
        this.items = collection;
    }
}
