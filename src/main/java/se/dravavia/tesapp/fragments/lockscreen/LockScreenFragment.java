/*
 * Shows a full-screen lock dialog that the user cannot cancel. The dialog displays a username
 * passed in through the fragment arguments and collects a password. A tap on the login button
 * calls login, which hands the typed text to the contract. Enter or Done in the password field
 * clicks that same button. The switch-user button reaches the contract through switchUser in the
 * same way. The contract is the host implementing LockScreenView, reached through the base class.
 */
package se.dravavia.tesapp.fragments.lockscreen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import se.dravavia.tesapp.fragments.base.BaseDialogFragment;
import se.dravavia.tesapp.fragments.base.FragmentsContract;
import se.dravavia.tesapp.nightly.R;

public final class LockScreenFragment extends BaseDialogFragment<LockScreenFragment.LockScreenView> {
    /**
     * Bundle key under which newInstance stores the username and onCreateDialog reads it back.
     */
    private static String usernameKey = "username";

    /**
     * Put the username into the arguments so it survives fragment recreation; onCreateDialog reads
     * the arguments without a null check, so instances must come from here.
     */
    public static LockScreenFragment newInstance(String username) {
        LockScreenFragment f = new LockScreenFragment();
        Bundle b = new Bundle();
        b.putString(usernameKey, username);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isMenuControlled() {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullscreen);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with attachToRoot false; setContentView below is what attaches it to the
        // dialog.
        View lockscreen = inflater.inflate(R.layout.fragment_lockscreen, (ViewGroup) getView(), false);

        ((TextView)lockscreen.findViewById(R.id.username)).setText(String.format(Locale.US, " %s", getArguments().getString(usernameKey)));
        final EditText password = (EditText) lockscreen.findViewById(R.id.password);
        Button loginBtn = (Button) lockscreen.findViewById(R.id.login);

        loginBtn.setOnClickListener(LoginClickListener.create(this, password));

        // Enter or Done in the password field clicks loginBtn, so the keyboard path and the button
        // path both end in login.
        password.setOnEditorActionListener(PasswordEditorActionListener.create(loginBtn));

        ((Button) lockscreen.findViewById(R.id.switch_user)).setOnClickListener(SwitchUserClickListener.create(this));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setContentView(lockscreen);

        // With cancel disabled, back presses and outside touches leave the dialog up, so only
        // login or switch user move on.
        this.setCancelable(false);
        return dialog;
    }

    /**
     * Package-private so the listener classes can call it; the text is read at click time, not
     * when the listener was made.
     */
    void login(EditText password) {
        contract.login(password.getText().toString());
    }

    void switchUser() {
        contract.switchUser();
    }


    @Override
    public String getScreenName() {
        return "Application Lock";
    }

    public interface LockScreenView extends FragmentsContract {
        void login(String password);
        void switchUser();
    }
}
