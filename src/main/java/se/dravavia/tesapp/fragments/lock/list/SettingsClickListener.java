/*
 * Click handler that forwards a tap on the settings view to the owning LockListFragment, which
 * passes it on to its presenter.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
  private final LockListFragment fragment;

  private SettingsClickListener(LockListFragment fragment) {  
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {     fragment.onSettingsClicked();
   }

  public static View.OnClickListener create(LockListFragment fragment) {  
      return new SettingsClickListener(fragment);
  }
}
