/*
 * Click handler that forwards a tap on the title bar to the owning LockListFragment, whose handler
 * asks the presenter to close the item.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.view.View;

final class TitleBarClickListener implements View.OnClickListener {
  private final LockListFragment fragment;

  private TitleBarClickListener(LockListFragment fragment) {  
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {     fragment.onTitleBarClicked();
   }

  public static View.OnClickListener create(LockListFragment fragment) {  
      return new TitleBarClickListener(fragment);
  }
}
