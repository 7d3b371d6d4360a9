/*
 * Click listener for the room text that calls onRoomClicked, which asks the presenter to open the
 * alarm's video.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.view.View;

final class RoomClickListener implements View.OnClickListener {
    private final AlarmFragment fragment;

    private RoomClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AlarmFragment fragment) {
        return new RoomClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.onRoomClicked();
    }
}
