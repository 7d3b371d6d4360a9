/*
 * Shows an alert with the direct action title and description when the notice in the edit action
 * dialog is clicked; that dialog attaches this listener only for auto-journal actions.
 */
package se.dravavia.tesapp.fragments.actions;

import android.view.View;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;

final class ShowDirectActionInfoListener implements View.OnClickListener {

    public static View.OnClickListener create(BaseActivity activity) {
        return new ShowDirectActionInfoListener(activity);
    }

    private final BaseActivity activity;

    private ShowDirectActionInfoListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View docked) {

        DialogUtils.showAlertDialog(activity, R.string.direct_action_title, R.string.direct_action_desc, null);

    }
}
