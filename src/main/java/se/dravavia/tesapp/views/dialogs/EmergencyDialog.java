/*
 * Shows an incoming alarm in a full-screen, non-cancelable dialog and lets the user acknowledge
 * it. The constructor stores the alarm and its collaborators in package-private fields, inflates
 * the layout and fills in the type, the name and either the SSN or the alarm code. It then wires
 * the positive button to AlarmAckClickListener, which reads those fields when tapped.
 */
package se.dravavia.tesapp.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.nightly.R;

public final class EmergencyDialog extends Dialog {
    /**
     * These package-private fields are read by AlarmAckClickListener on each tap of the
     * acknowledge button.
     */
    final Alarm alarm;
    final AlarmPlayer alarmManager;
    final ActionSender ackSession;
    final AlarmInteractor statusLog;
    private FeatureSettings features;

    public EmergencyDialog(Alarm alarm, Context context, AlarmPlayer alarmManager,
                           ActionSender ackSession, AlarmInteractor statusLog, FeatureSettings featureSettings) {
        super(context, R.style.DialogFullscreen);

        this.alarm = alarm;
        this.alarmManager = alarmManager;
        this.ackSession = ackSession;
        this.statusLog = statusLog;
        this.features = featureSettings;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_emergency, null);

        setContentView(view);

        TextView textTypeAndCity = (TextView) view.findViewById(R.id.type);
        // TextUtils.isEmpty covers both null and an empty description, and either falls back to
        // the generic emergency alarm string.
        if (TextUtils.isEmpty(alarm.getTypeDescription())) {
            textTypeAndCity.setText(R.string.emergency_alarm);
        } else {
            textTypeAndCity.setText(alarm.getTypeDescription());
        }

        TextView textSsn = (TextView) view.findViewById(R.id.social_security_nbr);
        textSsn.setTypeface(null, Typeface.ITALIC);

        TextView textName = (TextView) view.findViewById(R.id.name);
        textName.setText(alarm.getPersonName());

        // With the ShowSSN feature the second line shows the social security number, otherwise the
        // alarm code; it is italic in both cases.
        if (features.hasDm80Feature(Dm80Feature.ShowSSN))
            textSsn.setText(alarm.getSsn());
        else
            textSsn.setText(alarm.getAlarmCode());


        TextView positiveButton = (TextView) view.findViewById(R.id.positive);
        positiveButton.setOnClickListener(AlarmAckClickListener.create(this));


        // Show the dialog over the whole screen, hiding the status bar.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The back key cannot close the dialog; within this code it is dismissed by the
        // acknowledge handler.
        setCancelable(false);
    }
}
