/*
 * Binds each Lock to a list row showing its description, its name and an ongoing-installation
 * label, and wires the row's two buttons to the presenter. Each bind creates fresh listeners that
 * capture that row's lock, so a button always acts on the lock currently in its row. The listeners
 * reach the presenter through the package-private field.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.presenter.ContactPresenter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class LockInstallerAdapter extends BindingArrayAdapter {
    /**
     * Read by the row button listeners, which call requestUnregister and requestAdminReminder on
     * it.
     */
    ContactPresenter lock;

    public LockInstallerAdapter(Context context, ContactPresenter lock) {
        super(context, R.layout.list_item_lock_install);
        this.lock = lock;
    }

    @Override
    protected final Object createViewHolder(View layout) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.name = (TextView) layout.findViewById(R.id.lock_name);
        viewHolder.type = (TextView) layout.findViewById(R.id.lock_type);
        viewHolder.ongoingInstallation = (TextView) layout.findViewById(R.id.ongoing_installation);
        viewHolder.updateButton = (Button) layout.findViewById(R.id.update);
        viewHolder.unregisterButton = (Button) layout.findViewById(R.id.unregister);
        return viewHolder;
    }

    @Override
    protected final void bindViewHolder(Object object, Object holder) {
        Lock installedLock = (Lock) object;

        ViewHolder holder2 = (ViewHolder) holder;
        holder2.name.setText(installedLock.getDescription());
        // The description fills the name view, and the lock's name fills the type view.
        holder2.type.setText(installedLock.getName());

        // Both branches set the visibility, so a holder that is bound again does not keep the
        // label from an earlier lock.
        if (installedLock.isOngoing()) {
            holder2.ongoingInstallation.setText(R.string.ongoing);
            holder2.ongoingInstallation.setVisibility(View.VISIBLE);
        } else {
            holder2.ongoingInstallation.setVisibility(View.GONE);
        }

        // Replacing the listeners on every bind keeps them matched to the item now in the row.
        holder2.updateButton.setOnClickListener(UpdateClickListener.create(this, installedLock));
        holder2.unregisterButton.setOnClickListener(UnregisterClickListener.create(this, installedLock));
    }

    public static final class ViewHolder {
        TextView name;
        TextView type;
        TextView ongoingInstallation;
        Button updateButton;
        Button unregisterButton;
    }
}
