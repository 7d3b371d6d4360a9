/*
 * Binds a person's key number, door code and lock battery states into the key info section of a
 * view. The constructor reduces the person's locks to one battery status for gate locks and one
 * for device-type-1 locks. bind shows each text line when it has a value or a matching battery
 * status, and fills the icons and battery indicators only when at least one line is shown. bind
 * returns whether the section ended up visible.
 */
package se.dravavia.tesapp.views.list2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.nightly.R;

public final class KeyInfoBinder {
    private String keyNumber;
    private String gateNumber;

    private LockDto.BatteryStatus gateBattery;
    private LockDto.BatteryStatus lockBattery;

    public KeyInfoBinder(Person person) {
        updateBatteryStatus(person.getLocks());
        keyNumber = person.getKeyInfo();
        gateNumber = person.getDoorCode();
    }

    public final boolean bind(Context context, View rootView) {
        boolean anyVisible = false;
        View keyInfoLayout = rootView.findViewById(R.id.key_info);
        TextView keyInfo = (TextView) rootView.findViewById(R.id.key_nbr);
        TextView gateKey = (TextView) rootView.findViewById(R.id.gate_key);
        ImageView gateIcon = (ImageView) rootView.findViewById(R.id.lock_icon);
        ImageView gateBattery = (ImageView) rootView.findViewById(R.id.lock_battery);
        ImageView lockIcon = (ImageView) rootView.findViewById(R.id.lock_gate_icon);
        ImageView lockBattery = (ImageView) rootView.findViewById(R.id.gate_battery);

        // The number is inserted into the string resource with String.format, and the result is
        // parsed as HTML.
        keyInfo.setText(Html.fromHtml(String.format(context.getString(R.string.key_nbr), keyNumber)));
        gateKey.setText(Html.fromHtml(String.format(context.getString(R.string.gate_nbr), gateNumber)));

        // The section is hidden first, and either line below can make it visible again. Example:
        // with an empty door code and no gate status but a key number set, the gate line hides
        // while the key line and the section show.
        keyInfoLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(gateNumber) && this.gateBattery == null) {
            gateKey.setVisibility(View.GONE);
        } else {
            keyInfoLayout.setVisibility(View.VISIBLE);
            gateKey.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(keyNumber) && this.lockBattery == null) {
            keyInfo.setVisibility(View.GONE);
        } else {
            keyInfoLayout.setVisibility(View.VISIBLE);
            keyInfo.setVisibility(View.VISIBLE);
        }

        if (keyInfoLayout.getVisibility() == View.VISIBLE) {
            anyVisible = true;

            // The local views found under lock_icon and lock_battery show the device-type-1
            // status, and those under lock_gate_icon and gate_battery show the gate status.
            // Without a status, both the icon and its indicator are hidden.
            if (this.lockBattery != null) {
                gateIcon.setVisibility(View.VISIBLE);
                // LockIconBinder shows the indicator only for Unknown, Low or Critical and leaves
                // it invisible otherwise.
                LockIconBinder.bindBatteryStatus(this.lockBattery, gateBattery);
            } else {
                gateIcon.setVisibility(View.GONE);
                gateBattery.setVisibility(View.GONE);
            }

            if (this.gateBattery != null) {
                lockIcon.setVisibility(View.VISIBLE);
                LockIconBinder.bindBatteryStatus(this.gateBattery, lockBattery);
            } else {
                lockIcon.setVisibility(View.GONE);
                lockBattery.setVisibility(View.GONE);
            }

            keyInfo.setText(Html.fromHtml(String.format(context.getString(R.string.key_nbr), keyNumber)));
            gateKey.setText(Html.fromHtml(String.format(context.getString(R.string.gate_nbr), gateNumber)));
        }

        return anyVisible;
    }

    /**
     * Keeps the highest ordinal per group, which makes later enum constants rank as worse. Gate
     * locks count as gate, device type 1 counts as lock, and all others are ignored.
     */
    private void updateBatteryStatus(List<Lock> locks) {
        // An empty lock list leaves both statuses null, which bind treats as having no battery to
        // show. valueOf needs the stored text to match a constant name exactly, case included, and
        // throws IllegalArgumentException otherwise. Example: two gate locks with ordinals 1 and 3
        // leave the ordinal-3 status.
        for (Lock lock : locks) {
            LockDto.BatteryStatus batteryStatus = LockDto.BatteryStatus.valueOf(lock.getBatteryStatusText());

            if (lock.isGate()) {
                if (gateBattery == null || batteryStatus.ordinal() > gateBattery.ordinal()) {
                    gateBattery = batteryStatus;
                }
            } else if (lock.getDeviceType() == 1) {
                if (lockBattery == null || batteryStatus.ordinal() > lockBattery.ordinal()) {
                    lockBattery = batteryStatus;
                }
            }
        }
    }
}
