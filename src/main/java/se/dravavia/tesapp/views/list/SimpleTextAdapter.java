package se.dravavia.tesapp.views.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.nightly.R;

/**
 * Adapter that shows each Address in a list item by its zip code only; the layout must contain a
 * TextView with id text.
 */
public final class SimpleTextAdapter extends BindingArrayAdapter<Address, SimpleTextAdapter.ViewHolder> {

    @Override
    public final ViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.textView = (TextView) view.findViewById(R.id.text);

        return viewHolder;
    }

    @Override
    public final void bindViewHolder(Address address, ViewHolder viewHolder) {
        // Binds only the text, so every reused row gets its text replaced here.
        viewHolder.textView.setText(address.getText());
    }

    public SimpleTextAdapter(Context context, List<Address> objects) {
        super(context, R.layout.list_item_tesitem, objects);
    }

    /** Holds the text view of each item in the list. */
    public final class ViewHolder {
        TextView textView;
    }
}
