/*
 * Welcome dialog with a start button and a version label. inflateView wires the button to
 * StartClickListener, which calls onStartClicked. That method asks the host, through the
 * WelcomeListener contract, to load the config file.
 */
package se.dravavia.tesapp.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import se.dravavia.tesapp.fragments.base.BaseDialogFragment;
import se.dravavia.tesapp.fragments.base.FragmentsContract;
import se.dravavia.tesapp.nightly.R;

public final class WelcomeFragment extends BaseDialogFragment<WelcomeFragment.WelcomeListener> {
    @Override
    public String getScreenName() {
        return "Welcome Splash";
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);

        Button startButton = (Button) view.findViewById(R.id.button_start);
        startButton.setOnClickListener(StartClickListener.create(this));

        TextView versionText = (TextView) view.findViewById(R.id.version);
        // The label is "v. " followed by a fixed build string, not a value read at runtime.
        versionText.setText(String.format("v. %s", "5.0.0-NIGHTLY (92a4bea)"));

        return view;
    }

    /**
     * Called when the start button is clicked
     */
    void onStartClicked() {
        // All work is delegated to the host; the fragment does no loading itself.
        contract.loadConfigFile();
    }

    /**
     * The host reads the config file if there is one and goes on to the login settings or login.
     */
    public interface WelcomeListener extends FragmentsContract {
        void loadConfigFile();
    }
}
