/*
 * Displays a list of alarm sound steps, one row per Step, showing its priority, an icon for its
 * sound and vibration combination, and its silent hours when they apply. createViewHolder looks up
 * the row's three views once into a ViewHolder. bindViewHolder gets that holder back as an Object,
 * together with a Step, and fills the views.
 */
package se.dravavia.tesapp.managers.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class AlarmSoundAdapter extends BindingArrayAdapter {
    @Override
    protected final Object createViewHolder(View rowView) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.priorityText = (TextView) rowView.findViewById(R.id.alarm_priority);
        viewHolder.silentHoursText = (TextView) rowView.findViewById(R.id.alarm_silent_hours);
        viewHolder.typeIcon = (ImageView) rowView.findViewById(R.id.alarm_type);
        return viewHolder;
    }

    @Override
    protected final void bindViewHolder(Object data, Object vh) {
        // The cast relies on the list items being Step objects, which the constructor's List<Step>
        // argument provides.
        Step step = (Step) data;
        ViewHolder viewHolder = (ViewHolder) vh;

        viewHolder.priorityText.setText(getContext().getString(R.string.alarm_sound_priority, step.getPriority()));

        // Configure the type icon view
        int alarmTypeResource;
        // The four branches cover every combination of the two flags: neither flag gives the off
        // icon, both give the combined icon, and otherwise sound alone or vibration alone picks
        // its own icon.
        if (!step.getSound() && !step.getVibration()) {
            alarmTypeResource = R.drawable.ic_alarm_off;
        } else if (step.getSound() && step.getVibration()) {
            alarmTypeResource = R.drawable.ic_alarm_sound_vibration;
        } else if (step.getSound()) {
            alarmTypeResource = R.drawable.ic_alarm_sound;
        } else {
            alarmTypeResource = R.drawable.ic_alarm_vibration;
        }
        viewHolder.typeIcon.setImageResource(alarmTypeResource);

        // Configure the silent hours text view
        if (step.getSound() && step.getSilentHoursEnabled() && step.getStartOff() != null) {
            // Reached only when the step plays sound, has silent hours enabled and has a start
            // time; a vibration-only step with silent hours set still hides the text.
            viewHolder.silentHoursText.setVisibility(View.VISIBLE);
            viewHolder.silentHoursText.setText(getContext().getString(R.string.silent_hours,
                DateUtils2.formatTime(step.getStartOff()),
                DateUtils2.formatTime(step.getEndOff())));
        } else {
            // GONE rather than INVISIBLE, so the text takes no space in the row.
            viewHolder.silentHoursText.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is inflated from list_item_alarm_sound, whose view ids must match the ones looked
     * up in createViewHolder.
     */
    public AlarmSoundAdapter(Context context, List<Step> alarms) {
        super(context, R.layout.list_item_alarm_sound, alarms);
    }

    /**
     * The fields are package-private and are set only in createViewHolder.
     */
    public static final class ViewHolder {
        TextView priorityText;
        TextView silentHoursText;
        ImageView typeIcon;
    }
}
