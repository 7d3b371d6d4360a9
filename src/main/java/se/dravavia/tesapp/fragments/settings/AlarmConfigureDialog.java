/*
 * Builds the alarm settings dialog shown from the settings screen: an enable switch, a warning
 * text and a list of alarm priorities backed by AlarmSoundAdapter. The completed flag sets the
 * starting state; after that, EnabledCheckListener keeps the warning and the list in step with the
 * switch and reports each change to AlarmConfigureListener. Tapping a list row goes through
 * SoundItemClickListener, which opens the sound screen for that priority.
 */
package se.dravavia.tesapp.fragments.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import se.dravavia.tesapp.managers.navigation.AlarmSoundAdapter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class AlarmConfigureDialog extends AlertDialogBuilder {

    /**
     * Package-private so EnabledCheckListener can change its visibility.
     */
    final ListView configurationList;
    TextView warningView;

    private final Switch enabledSwitch;

    /**
     * Receives every switch change; EnabledCheckListener calls it.
     */
    AlarmConfigureListener listener;

    public interface AlarmConfigureListener {
        void onEnabledChanged(boolean enabled);
    }

    public AlarmConfigureDialog(Context context, AlarmSoundAdapter soundAdapter, boolean completed,
                                AlarmConfigureListener configureListener) {
        super(context);
        listener = configureListener;
        // Inflated against the builder's container without attaching, so layout params resolve but
        // addContentView alone adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_configure, contentContainer,
                false);

        enabledSwitch = (Switch) view.findViewById(R.id.switch_enabled);
        warningView = (TextView) view.findViewById(R.id.alarm_warning);

        configurationList = (ListView) view.findViewById(R.id.list_alarm_configuration);
        configurationList.setAdapter(soundAdapter);
        configurationList.setOnItemClickListener(
                SoundItemClickListener.create(this, context, soundAdapter));

        // Completed means disabled. True leaves the switch off, shows the warning and hides the
        // list; false does the reverse.
        enabledSwitch.setChecked(!completed);
        warningView.setVisibility(completed ? View.VISIBLE : View.GONE);
        configurationList.setVisibility(!completed ? View.VISIBLE : View.GONE);

        // Attached only after setChecked above, so setting the starting state does not fire
        // onEnabledChanged.
        enabledSwitch.setOnCheckedChangeListener(EnabledCheckListener.create(this));

        setTitle(R.string.alarm_settings);
        addButton(R.string.close, (DialogButtonListener) null);
        addContentView(view);
    }
}
