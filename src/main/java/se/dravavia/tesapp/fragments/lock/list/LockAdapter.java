/*
 * Adapter that renders one list row per Lock, showing its description, its name and up to three
 * action buttons. The holder caches a row's views once in createViewHolder. Each bindViewHolder
 * call sets the texts, wires fresh click listeners that reach the presenter through this adapter,
 * and sets button opacity and visibility. The locks field is a set separate from the rows: a row's
 * buttons are opaque and tappable only while its Lock is in that set.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.TaskPresenter;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class LockAdapter extends BindingArrayAdapter {
    /**
     * Package-private so the click listeners in this package can reach the presenter.
     */
    TaskPresenter presenter;
    /**
     * Starts empty, so every row is dimmed and inert until the fragment assigns a new list.
     */
    List<Lock> locks;

    public LockAdapter(Context context, TaskPresenter presenter) {
        super(context, R.layout.list_item_lock);
        this.presenter = presenter;
        locks = new LinkedList<>();
    }

    public static final class ViewHolder {
        ImageButton unlockRegularButton;
        ImageButton unlockGateButton;
        ImageButton lockButton;
        TextView lockNameView;
        TextView lockTypeView;
        View buttonsView;
    }

    @Override
    protected Object createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.unlockRegularButton = (ImageButton) view.findViewById(R.id.unlock_regular);
        holder.unlockGateButton = (ImageButton) view.findViewById(R.id.unlock_gate);
        holder.lockButton = (ImageButton) view.findViewById(R.id.lock);

        holder.lockNameView = (TextView) view.findViewById(R.id.lock_name);
        holder.lockTypeView = (TextView) view.findViewById(R.id.lock_type);

        holder.buttonsView = view.findViewById(R.id.lock_buttons);
        return holder;
    }

    @Override
    protected void bindViewHolder(final Object data, final Object viewHolder) {
        final Lock lock = (Lock) data;
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.lockNameView.setText(lock.getDescription());
        holder.lockTypeView.setText(lock.getName());
        // New listeners are made on each bind, so a recycled row acts on the lock it now shows.
        holder.lockButton.setOnClickListener(LockButtonClickListener.create(this, lock));
        holder.unlockRegularButton.setOnClickListener(UnlockRegularClickListener.create(this, lock));
        holder.unlockGateButton.setOnClickListener(UnlockGateClickListener.create(this, lock));

        // Uses List.contains, so it relies on Lock equality. With only lock A in the set, row A
        // gets alpha 1 and tappable buttons, while row B gets 0.3 and ignores taps.
        if(locks.contains(lock)) {
            setButtonState(holder, 1f, true);
        } else {
            setButtonState(holder, .3f, false);
        }
        // Gate takes priority over normal Gear lock. Gate shows only the gate button, Gear lock only
        // the regular unlock button, and otherwise regular unlock plus lock.
        if (lock.isGate()) {
            holder.unlockRegularButton.setVisibility(View.GONE);
            holder.lockButton.setVisibility(View.GONE);
            holder.unlockGateButton.setVisibility(View.VISIBLE);
        } else if (lock.isNormalGearLock()) {
            holder.unlockRegularButton.setVisibility(View.VISIBLE);
            holder.lockButton.setVisibility(View.GONE);
            holder.unlockGateButton.setVisibility(View.GONE);
        } else {
            holder.unlockRegularButton.setVisibility(View.VISIBLE);
            holder.lockButton.setVisibility(View.VISIBLE);
            holder.unlockGateButton.setVisibility(View.GONE);
        }
    }

    private static void setButtonState(ViewHolder holder, float alpha, boolean clickable) {
        holder.lockButton.setAlpha(alpha);
        holder.unlockRegularButton.setAlpha(alpha);
        holder.unlockGateButton.setAlpha(alpha);

        holder.lockButton.setClickable(clickable);
        holder.unlockRegularButton.setClickable(clickable);
        holder.unlockGateButton.setClickable(clickable);
    }
}
