/*
 * Invisible activity that shows an alert built from the "message" and "tilte" intent extras, and
 * finishes at once when both are empty.
 */
package se.dravavia.tesapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public class DialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(false);

        Intent intent = this.getIntent();
        final String message = intent.getStringExtra("message");
        final String title = intent.getStringExtra("tilte");

        // TextUtils.isEmpty treats null and "" alike, so a missing extra counts as empty. One
        // non-empty value is enough to show the dialog.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(title)) {
            finish();
        } else {
            new AlertDialogBuilder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, DialogCloseListener.create(this), true)
                    .show();
        }
    }

    @Override
    public String toString() {
        return "DialogActivity";
    }
}
