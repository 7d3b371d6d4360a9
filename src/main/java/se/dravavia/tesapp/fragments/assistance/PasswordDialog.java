/*
 * Builds an alert dialog that asks for a password in a single masked text field and reports the
 * entered text to a PasswordListener when the positive button is pressed. The constructor inflates
 * the field's layout, configures the field, attaches it, and then sets the title and both buttons.
 * The listener and field are package-visible so that PasswordClickListener can read them on click.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class PasswordDialog extends AlertDialogBuilder {
    PasswordListener listener;
    EditText messageField;
    private View contentView;

    public PasswordDialog(Context context, PasswordListener listener, int title) {
        super(context);

        this.listener = listener;
        // The view is inflated against contentContainer without attaching, so the layout params
        // apply and addContentView adds it.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, contentContainer, false);
        this.messageField = (EditText) contentView.findViewById(R.id.note_message);
        this.messageField.setHint(R.string.enter_password);
        // Combining the text class with the password variation makes the field mask the typed
        // characters.
        this.messageField.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        addContentView(contentView);

        setTitle(title);

        // The cancel button gets no listener of its own.
        setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);

        setPositiveButton(R.string.sign, PasswordClickListener.create(this), false);
    }

    public interface PasswordListener {
        void onPasswordEntered(String code);
    }
}
