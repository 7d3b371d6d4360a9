/*
 * List adapter for the scan dialog that draws each lock item as a row with a name, a description
 * and up to three action icons. Rows for person-bound locks show the person's name and city, and
 * other rows show the lock description; a location or the device-type-8 label then replaces that
 * description. Each bind gives every icon a new click listener that forwards the item to the
 * adapter's Listener. While filterActive is set, only items also found in selectedLocks stay
 * opaque and clickable.
 */
package se.dravavia.tesapp.fragments.lockscan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;
import se.dravavia.tesapp.views.list2.LockItem;

public final class LockListAdapter extends BindingArrayAdapter<LockItem, Object> {

    /**
     * Holds one of the dialog's ScanMode values. It hides the lock icon or the unlock icon on rows
     * that show both, and the dialog reads it when it filters scan results.
     */
    final int scanMode;

    public interface Listener {

        void onUnlockRequested(LockItem item);

        void onLockRequested(LockItem item);

    }

    private Context context;
    /**
     * Package-visible so the click listener classes can reach it when an icon is tapped.
     */
    Listener listener;

    /**
     * The dialog sets this once a person's locks are shown. After that, scan results only mark
     * rows through selectedLocks and no longer replace the list.
     */
    boolean filterActive;
    /**
     * Membership is tested with contains, so selection depends on LockItem equality. The dialog
     * replaces this whole list on every scan result.
     */
    List<LockItem> selectedLocks;

    public LockListAdapter(Context context, int scanMode, Listener listener) {
        super(context, R.layout.list_item_lock_scanned);

        this.context = context;
        this.listener = listener;
        filterActive = false;

        this.selectedLocks = new LinkedList<>();
        this.scanMode = scanMode;
    }

    @Override
    protected Object createViewHolder(View view) {
        // The row's views are looked up once per inflated row so that later binds can reuse them.
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.description = (TextView) view.findViewById(R.id.description);

        holder.unlockGate = view.findViewById(R.id.unlock_gate);
        holder.lockIcon = (ImageView) view.findViewById(R.id.lock);
        holder.unlockIcon = (ImageView) view.findViewById(R.id.unlock);
        return holder;
    }

    @Override
    protected void bindViewHolder(LockItem item, Object viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;

        Lock lock = item.lock;

        // Installation type 1 rows read item.person, so such items must carry a person, as the
        // presenter's toLockItems gives them.
        if (lock.getInstallationType() == 1) {
            Person person = item.person;
            holder.name.setText(person.getName());
            holder.name.setVisibility(View.VISIBLE);
            holder.description.setText(person.getCity());
        } else {
            // A null or empty description falls back to the location-missing string.
            String name = TextUtils.isEmpty(lock.getDescription()) ?
                    context.getString(R.string.location_missing) : lock.getDescription();
            holder.name.setText(name);
            holder.description.setText("");
        }
        // Example: location "Floor 2" with device type 8 gives "Floor 2 - CareLock Med", and a
        // null location with device type 8 gives "CareLock Med". Either text replaces the city or
        // blank description set above.
        if (!TextUtils.isEmpty(lock.getLocation()) || lock.getDeviceType() == 8) {
            String zoneString = lock.getLocation() == null ? "" : lock.getLocation();
            if (lock.getDeviceType() == 8) {
                if (zoneString.length() > 0) {
                    zoneString += " - ";
                }
                zoneString += "CareLock Med";
            }
            holder.description.setText(zoneString);
        }

        // Exactly one of three icon layouts applies. Gate rows show only the gate action,
        // normal Gear lock rows show only unlock, and all others show both icons unless the scan mode hides
        // one.
        if (lock.isGate()) {
            holder.unlockGate.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
            holder.unlockIcon.setVisibility(View.GONE);
        } else if (lock.isNormalGearLock()) {
            holder.unlockGate.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
            holder.unlockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.unlockGate.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.unlockIcon.setVisibility(View.VISIBLE);

            if (scanMode == LockScanDialogFragment.ScanMode.MODE_HIDE_UNLOCK) {
                holder.unlockIcon.setVisibility(View.GONE);
            } else if (scanMode == LockScanDialogFragment.ScanMode.MODE_HIDE_LOCK) {
                holder.lockIcon.setVisibility(View.GONE);
            }
        }

        // All three icons get listeners even when hidden. They are rebuilt on each bind so a
        // reused row acts on its current item.
        holder.unlockGate.setOnClickListener(UnlockGateClickListener.create(this, item));
        holder.lockIcon.setOnClickListener(LockClickListener.create(this, item));
        holder.unlockIcon.setOnClickListener(UnlockClickListener.create(this, item));

        // With filtering off every row is active. With it on, an item missing from the latest scan
        // result is drawn at 0.3 alpha and its icons ignore clicks.
        if (filterActive) {
            if (selectedLocks.contains(item)) {
                applyState(holder, 1f, true);
            } else {
                applyState(holder, 0.3f, false);
            }
        } else {
            applyState(holder, 1f, true);
        }
    }

    /**
     * The visibility argument is an alpha value. It is applied, together with the clickable flag,
     * to all three icons alike.
     */
    private static void applyState(ViewHolder holder, float visibility, boolean clickable) {
        holder.lockIcon.setAlpha(visibility);
        holder.unlockIcon.setAlpha(visibility);
        holder.unlockGate.setAlpha(visibility);

        holder.lockIcon.setClickable(clickable);
        holder.unlockIcon.setClickable(clickable);
        holder.unlockGate.setClickable(clickable);
    }

    /**
     * createViewHolder fills these fields. unlockGate is a plain View because only its visibility,
     * alpha and clicks are used.
     */
    public static final class ViewHolder {
        TextView name;
        TextView description;

        View unlockGate;
        ImageView lockIcon;
        ImageView unlockIcon;
    }

}
