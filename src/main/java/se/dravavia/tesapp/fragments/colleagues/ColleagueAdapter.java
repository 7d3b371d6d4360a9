/*
 * Binds a list of Task2 items to the rows of the colleagues list, showing each item's name, an
 * optional presence line and a call icon. The fragment sets the package-private items and click
 * listener fields directly. Each bind attaches an AdapterClickListener that reads both fields when
 * the icon is tapped. With showPresence off, the subtitle is hidden and the presence time view is
 * not touched.
 */
package se.dravavia.tesapp.fragments.colleagues;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Task2;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

public final class ColleagueAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final boolean showPresence;

    /**
     * May be null until the fragment first sets it, and getItemCount then reports zero. Binding
     * and click handling both read items by adapter position.
     */
    List<Task2> items;

    ItemClickListener itemClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Task2 item = items.get(position);

        viewHolder.title.setText(item.getName());
        if (showPresence) {
            String subtitle;
            String location = item.getLocation();

            // Position 0 means presence has started: the location goes into the subtitle with a
            // blue dot, and the due date is shown as the presence time. Any other value shows the
            // unknown-presence text with a green dot and hides the time view. Hiding it matters
            // because holders are recycled and could still show a time from an earlier row.
            switch (item.getPosition()) {
                case 0:
                    subtitle = context.getString(R.string.started_presence_at, location);
                    viewHolder.subtitle.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.dot_blue, 0, 0, 0
                    );
                    viewHolder.presenceTime.setVisibility(View.VISIBLE);
                    viewHolder.presenceTime.setText(DateUtils2.formatDateOrTime(item.getDueDate()));
                    break;
                default:
                    subtitle = context.getString(R.string.presence_unknown);
                    viewHolder.subtitle.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.dot_green, 0, 0, 0
                    );
                    viewHolder.presenceTime.setVisibility(View.GONE);
                    break;
            }
            viewHolder.subtitle.setText(subtitle);
            viewHolder.subtitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
        }

        // The icon is shown only when there is a non-empty description, since that description is
        // what a tap passes on. A null description counts as empty here.
        if (TextUtils.isEmpty(item.getDescription())) {
            viewHolder.callIcon.setVisibility(View.GONE);
        } else {
            viewHolder.callIcon.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        viewHolder.callIcon.setOnClickListener(AdapterClickListener.create(this, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_colleagues, parent, false);
        return new ViewHolder(view);
    }

    public ColleagueAdapter(Context context, boolean showPresence) {
        this.context = context;
        this.showPresence = showPresence;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the fragment's observer shows the empty view.
        return items != null ? items.size() : 0;
    }

    public interface ItemClickListener {
        void onItemClick(String item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemWrapper;

        TextView title;
        TextView subtitle;
        TextView presenceTime;

        ImageView callIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            itemWrapper = (RelativeLayout) itemView.findViewById(R.id.item_wrapper);

            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            presenceTime = (TextView) itemView.findViewById(R.id.presence_time);
            
            callIcon = (ImageView) itemView.findViewById(R.id.call_icon);
        }
    }
}
