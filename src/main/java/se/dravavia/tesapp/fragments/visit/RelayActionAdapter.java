/*
 * List adapter that binds assignments to rows, setting the name, a done or not-done icon, an
 * exception message, a manual time or count line, an auto-journal icon, a section header and an
 * edit icon. createViewHolder looks up the row's views once per layout, and bindViewHolder fills
 * them on each bind. The flags editable, hideEdit, planned and autoJournal are read at bind time,
 * so a change shows only on the next redraw; addActions and hideEditIcons both request that
 * redraw.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class RelayActionAdapter extends BindingArrayAdapter {
    private boolean editable;
    private boolean hideEdit;
    /**
     * Maps a planned flag to the first assignment bound with that flag while editable, and that
     * item carries the section header. Entries are never removed, so the header stays with that
     * item on later binds.
     */
    private HashMap<Boolean, Assignment> headerShown = new HashMap<>();
    boolean planned;
    boolean autoJournal;

    public RelayActionAdapter(Context context) {
        super(context, R.layout.list_item_service);
    }

    public static final class ActionViewHolder {
        TextView text;
        TextView exception;
        TextView manual;
        ImageView doneIcon;
        ImageView autoJournalIcon;

        TextView header;
        ImageView editIcon;
    }

    @Override protected Object createViewHolder(View layout) {
        ActionViewHolder viewHolder = new ActionViewHolder();
        viewHolder.text = layout.findViewById(R.id.text);
        viewHolder.exception = layout.findViewById(R.id.action_exception);
        viewHolder.manual = layout.findViewById(R.id.action_manual);
        viewHolder.doneIcon = layout.findViewById(R.id.done);
        viewHolder.autoJournalIcon = layout.findViewById(R.id.auto_journal);
        viewHolder.header = layout.findViewById(R.id.action_header);
        viewHolder.editIcon = layout.findViewById(R.id.edit_action);

        return viewHolder;
    }

    private static boolean hasException(Assignment item) {
        return !TextUtils.isEmpty(item.getExceptionId());
    }

    @Override protected void bindViewHolder(Object item, Object holderObject) {
        Assignment assignment = (Assignment)item;
        ActionViewHolder viewHolder = (ActionViewHolder)holderObject;

        viewHolder.text.setText(assignment.getName());

        viewHolder.doneIcon.setImageResource(assignment.isDone() ? R.drawable.ic_list_circle_check
                                                                 : R.drawable.ic_list_circle_cross);

        // Planned items always show the icon here; other items hide it only when they are done and
        // autoJournal is off. For example, a done extra item with autoJournal false shows no icon.
        if (assignment.isPlanned()) {
            viewHolder.doneIcon.setVisibility(View.VISIBLE);
        } else {
            if (!autoJournal && assignment.isDone()) {
                viewHolder.doneIcon.setVisibility(View.GONE);
            } else {
                viewHolder.doneIcon.setVisibility(View.VISIBLE);
            }
        }

        if (hasException(assignment)) {
            viewHolder.exception.setVisibility(View.VISIBLE);
            viewHolder.exception.setText(assignment.getExceptionMessage());
        } else {
            viewHolder.exception.setVisibility(View.GONE);
        }

        // Reset first because row views are reused; the manual line is then shown only for items
        // without an exception.
        viewHolder.manual.setVisibility(View.GONE);

        if (!hasException(assignment) && assignment.isManual()) {
            viewHolder.manual.setVisibility(View.VISIBLE);

            if (assignment.isTimeBased()) {
                viewHolder.manual.setText(
                    getContext().getString(R.string.manual_time, assignment.getTime()));
            } else {
                viewHolder.manual.setText(
                    getContext().getString(R.string.manual_count, assignment.getCount()));
            }
        }

        viewHolder.autoJournalIcon.setVisibility(
            assignment.isAutoJournal() ? View.VISIBLE : View.GONE);

        if (editable) {
            // For items [planned A, planned B, extra C] bound in that order, A gets the planned
            // header, C gets the extra header and B gets none.
            if (!headerShown.containsKey(assignment.isPlanned())) {
                headerShown.put(assignment.isPlanned(), assignment);
            }

            if (headerShown.get(assignment.isPlanned()).equals(assignment)) {
                viewHolder.header.setText(
                    assignment.isPlanned() ? R.string.planned_actions : R.string.extra_actions);
                viewHolder.header.setVisibility(View.VISIBLE);
            } else {
                viewHolder.header.setVisibility(View.GONE);
            }
        }

        if (hideEdit) {
            viewHolder.editIcon.setVisibility(View.GONE);
        }

        // The planned flag overrides the earlier done-icon choice and hides the icon on every row.
        if (planned) {
            viewHolder.doneIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The editable flag is set after addAll but before the notify, so the redraw sees the new
     * value.
     */
    public void addActions(List<Assignment> items, boolean editable) {
        addAll(items);
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void hideEditIcons() {
        hideEdit = true;
        notifyDataSetChanged();
    }
}
