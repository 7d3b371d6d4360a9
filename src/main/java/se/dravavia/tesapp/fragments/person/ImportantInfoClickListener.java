/*
 * Forwards every click on its view to PersonInfoFragment.showImportantInfo, which asks the
 * presenter to show the person's important information; the clicked view is ignored.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class ImportantInfoClickListener implements View.OnClickListener {
    private final PersonInfoFragment fragment;

    private ImportantInfoClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showImportantInfo();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new ImportantInfoClickListener(fragment);
    }
}
