/*
 * Handles a tap on a priority row in AlarmConfigureDialog by opening AlarmSoundSettingActivity for
 * that priority.
 */
package se.dravavia.tesapp.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.activities.AlarmSoundSettingActivity;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.managers.navigation.AlarmSoundAdapter;

final class SoundItemClickListener implements AdapterView.OnItemClickListener {

    private final AlarmConfigureDialog dialog;
    private final Context context;
    private final AlarmSoundAdapter adapter;

    private SoundItemClickListener(AlarmConfigureDialog dialog, Context context,
                                   AlarmSoundAdapter adapter) {
        this.dialog = dialog;
        this.context = context;
        this.adapter = adapter;
    }

    public static AdapterView.OnItemClickListener create(AlarmConfigureDialog dialog,
                                                         Context context,
                                                         AlarmSoundAdapter adapter) {
        return new SoundItemClickListener(dialog, context, adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the adapter, whose items are Step objects; any other item type
        // makes the cast throw.
        Step priority = (Step) adapter.getItem(i);
        Intent intent = new Intent(context, AlarmSoundSettingActivity.class);
        // Only the priority is passed, under the key "alarm_prio", so the receiving activity has
        // to read that same key.
        intent.putExtra("alarm_prio", priority.getPriority());
        context.startActivity(intent);
    }
}
