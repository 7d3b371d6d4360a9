/*
 * Click handler for the direct action button of ServiceSelectionView. It shows an alert dialog
 * with the direct action title and description in the owner view's context.
 */
package se.dravavia.tesapp.views;

import android.view.View;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;

final class DirectActionClickListener implements View.OnClickListener {
    private final ServiceSelectionView owner;

    private DirectActionClickListener(final ServiceSelectionView owner) {
        this.owner = owner;
    }

    /**
     * Factory used by the owner view, since the constructor is private.
     */
    public static View.OnClickListener create(final ServiceSelectionView owner) {
        return new DirectActionClickListener(owner);
    }

    @Override
    public final void onClick(View v) {
        DialogUtils.showAlertDialog(owner.getContext(), R.string.direct_action_title, R.string.direct_action_desc, null);
    }
}
