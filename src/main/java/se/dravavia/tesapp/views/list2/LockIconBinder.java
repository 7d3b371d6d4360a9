/*
 * Maps a battery status to an indicator icon. Unknown, Low and Critical each get their own icon
 * and become visible, while every other status makes the view invisible but keeps its space in the
 * layout.
 */
package se.dravavia.tesapp.views.list2;

import android.view.View;
import android.widget.ImageView;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.nightly.R;

public final class LockIconBinder {
    public static void bindBatteryStatus(LockDto.BatteryStatus batteryStatus, ImageView imageView) {
        // A null status throws NullPointerException, because a switch on an enum calls ordinal.
        switch (batteryStatus) {
            case Unknown:
                imageView.setImageResource(R.drawable.ic_list_battery_unknown);
                imageView.setVisibility(View.VISIBLE);
                break;
            case Low:
                imageView.setImageResource(R.drawable.ic_list_battery_warning);
                imageView.setVisibility(View.VISIBLE);
                break;
            case Critical:
                imageView.setImageResource(R.drawable.ic_list_battery_critical);
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                imageView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
