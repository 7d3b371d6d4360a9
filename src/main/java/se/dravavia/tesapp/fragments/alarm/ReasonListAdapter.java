/*
 * Shows ReasonItem entries in rows of the list_item_reason layout, each with the item's text and
 * its checked state. The view lookups are done once per row view in createViewHolder and kept in a
 * ReasonViewHolder that bindViewHolder reuses.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;
import se.dravavia.tesapp.views.list2.ReasonItem;

public final class ReasonListAdapter extends BindingArrayAdapter {
	public ReasonListAdapter(final Context context, final List<ReasonItem> items) { super(context, R.layout.list_item_reason, items); }

	@Override
	protected Object createViewHolder(final View view) {
		final ReasonViewHolder viewHolder = new ReasonViewHolder();
		viewHolder.reasonText = (TextView) view.findViewById(R.id.reason_list_text);
		viewHolder.reasonCheck = (CheckedTextView) view.findViewById(R.id.reason_dialog_check);
		return viewHolder;
	}

	@Override
	protected void bindViewHolder(final Object object, final Object viewHolder) {
		// Both casts assume that the list holds only ReasonItem objects and that the holder came
		// from createViewHolder above.
		final ReasonItem reasonItem = (ReasonItem) object;
		final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) viewHolder;
		reasonViewHolder.reasonText.setText(reasonItem.text);
		// The checkmark mirrors selected only at bind time, so a changed selection appears only
		// after the row is bound again.
		reasonViewHolder.reasonCheck.setChecked(reasonItem.selected);
	}

	public static final class ReasonViewHolder {
		TextView reasonText;
		CheckedTextView reasonCheck;
	}
}
