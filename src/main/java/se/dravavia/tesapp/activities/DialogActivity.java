package se.dravavia.tesapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import se.dravavia.tesapp.activities.base.PopupActivity;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialogs.MessageDialog;

public class DialogActivity extends PopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(false);

        Intent intent = this.getIntent();
        final String message = intent.getStringExtra("message");
        final String title = intent.getStringExtra("tilte");

        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(title)) {
            finish();
        } else {
            new MessageDialog(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, this::finish, true)
                    .show();
        }
    }

    @Override
    public String toString() {
        return "DialogActivity";
    }
}
