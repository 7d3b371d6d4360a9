/*
 * Binds Report rows for the message list: createViewHolder looks up the sender, title and received
 * TextViews once per row view, and bindViewHolder fills them from a Report, bolding unread ones
 * and showing the sent date as relative time.
 */
package se.dravavia.tesapp.fragments.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class MessageListAdapter extends BindingArrayAdapter {

    public final class ViewHolder {
        TextView senderView;
        TextView titleView;
        TextView receivedView;
    }

    @Override
    protected final Object createViewHolder(View v) {
        ViewHolder holder = new ViewHolder();

        holder.senderView = (TextView) v.findViewById(R.id.sender);
        holder.titleView = (TextView) v.findViewById(R.id.title);
        holder.receivedView = (TextView) v.findViewById(R.id.received);

        return holder;
    }

    @Override
    protected final void bindViewHolder(Object item, Object viewHolder) {
        // Items must be Reports; any other type fails this cast.
        Report report = (Report) item;
        ViewHolder holder = (ViewHolder) viewHolder;

        // Unread messages are shown in bold
        if (!report.isRead()) {
            holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
            holder.senderView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Read rows are reset to the plain typeface, so no bold is left from an earlier unread
            // message bound to the same holder.
            holder.titleView.setTypeface(Typeface.DEFAULT);
            holder.senderView.setTypeface(Typeface.DEFAULT);
        }

        holder.titleView.setText(report.getTitle());
        holder.senderView.setText(report.getSender());
        // The localized now string is passed to the formatter along with the sent date.
        holder.receivedView.setText(DateUtils2.formatRelativeTime(report.getSentDate(), getContext().getString(R.string.now)));
    }

    public MessageListAdapter(Context context) {
        super(context, R.layout.list_item_message);
    }
}
