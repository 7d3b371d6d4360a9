/*
 * Applies an activity type picked from the list dialog to the presenter's current record and
 * refreshes the shown name. When the presenter has no record, it first creates an empty
 * Assignment2 for the current department.
 */
package se.dravavia.tesapp.fragments.activity;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.SetProfileTransaction;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.utils.DialogUtils;

final class SelectActivityTypeCallback implements DialogUtils.ItemSelectionListener {
    private final ActivityPresenter presenter;

    @Override
    public void onItemSelected(final Address item) {
      // A manual transaction sets the department before commit; the new record becomes the
      // presenter's activity, which startActivity requires.
      if (presenter.activity == null) {
          final RealmRepository dataStore = presenter.dataStore;
          final String departmentGuid = presenter.session.getDepartmentGuid();
          dataStore.sessionRealm.beginTransaction();
          final Assignment2 created = dataStore.sessionRealm.copyToRealm(new Assignment2());
          created.setDepartment(departmentGuid);
          dataStore.sessionRealm.commitTransaction();
          presenter.activity = created;
      }

      // Runs for both new and existing records, storing the item's text and id on the record.
      presenter.dataStore.sessionRealm.executeTransaction(new SetProfileTransaction(presenter.activity, item.getText(), item.getId()));

      presenter.view.showActivityName(presenter.activity.getName());
    }

    SelectActivityTypeCallback(ActivityPresenter presenter) {
      this.presenter = presenter;
    }
  }
