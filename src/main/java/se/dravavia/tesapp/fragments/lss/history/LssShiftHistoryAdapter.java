/*
 * Fills each row of the finished-shift list from a PendingAction. createViewHolder finds the row's
 * time, name and info views once, and bindViewHolder writes the shift's start time and person name
 * into them each time the row is bound.
 */
package se.dravavia.tesapp.fragments.lss.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class LssShiftHistoryAdapter extends BindingArrayAdapter {
	@Override
	protected final Object createViewHolder(View view) {
		ViewHolder holder = new ViewHolder();

		holder.timeText = (TextView) view.findViewById(R.id.time);
		holder.nameText = (TextView) view.findViewById(R.id.lss_person_name);
		holder.infoIcon = (ImageView) view.findViewById(R.id.info);

		return holder;
	}

	@Override
	protected final void bindViewHolder(Object item, Object tag) {
		PendingAction shift = (PendingAction) item;
		ViewHolder holder = (ViewHolder) tag;

        // Every space in the formatted start becomes a line break, so a two-word value shows on
        // two lines.
        String timeText = DateUtils2.formatDateOrTime(shift.getStart()).replace(" ", "\n");

        holder.nameText.setText(shift.getPerson().getName());
        holder.timeText.setText(timeText);
        holder.infoIcon.setVisibility(View.VISIBLE);
	}

	public LssShiftHistoryAdapter(Context context) {
		super(context, R.layout.list_item_lssshift_history);
	}

	/**
	 * Holds the child views found in createViewHolder so that bindViewHolder receives them back as
	 * its tag argument.
	 */
	public static final class ViewHolder {
		TextView timeText;
		TextView nameText;
		ImageView infoIcon;
	}
}
