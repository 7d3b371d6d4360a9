/*
 * List adapter that shows relatives as rows with two text lines and a call button.
 * createViewHolder looks up the row's views once per inflated row. bindViewHolder fills them from
 * a ContactItem and attaches a RelativeClickListener that forwards call-button taps to the
 * listener given at construction.
 */
package se.dravavia.tesapp.fragments.person;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;
import se.dravavia.tesapp.views.list2.ContactItem;

public final class RelativesAdapter extends BindingArrayAdapter<ContactItem, Object> {
    /**
     * Package-private so RelativeClickListener can read it at tap time.
     */
    OnRelativeSelectedListener listener;

    public RelativesAdapter(Context context, OnRelativeSelectedListener l) {
        super(context, R.layout.list_item_person_info_relatives);
        listener = l;
    }

    @Override
    protected Object createViewHolder(View view) {
        RelativeViewHolder holder = new RelativeViewHolder();

        holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.callButton = view.findViewById(R.id.call_button);
        holder.spacer = view.findViewById(R.id.spacer);
        holder.moreContainer = view.findViewById(R.id.call_relatives_more_container);
        // The spacer is hidden once per inflated row, and bindViewHolder never shows it again.
        holder.spacer.setVisibility(View.GONE);

        return holder;
    }

    @Override
    protected void bindViewHolder(ContactItem item, Object vh) {
        // The address line count decides the call button. With 0 the button is INVISIBLE. With 1
        // it is shown and the more container is INVISIBLE. With 2 or more both are shown.
        // INVISIBLE keeps their space in the row.
        RelativeViewHolder holder = (RelativeViewHolder) vh;

        holder.subtitle.setText(item.secondLine);
        holder.title.setText(item.firstLine);

        // Initialize Call Button
        if (item.addressLines.size() != 0) {
            holder.callButton.setVisibility(View.VISIBLE);

            // If more than one contact number show the more button
            if (item.addressLines.size() == 1) {
                holder.moreContainer.setVisibility(View.INVISIBLE);
            } else {
                holder.moreContainer.setVisibility(View.VISIBLE);
            }
        } else {
            holder.callButton.setVisibility(View.INVISIBLE);
        }

        // Set on every bind, so a recycled row's button reports the item it now shows, not an
        // earlier one.
        holder.callButton.setOnClickListener(RelativeClickListener.create(this, item));
    }

    public final class RelativeViewHolder {
        TextView title;
        TextView subtitle;
        View callButton;
        View spacer;
        View moreContainer;
    }

    public interface OnRelativeSelectedListener {
        void onRelativeSelected(ContactItem relative);
    }
}
