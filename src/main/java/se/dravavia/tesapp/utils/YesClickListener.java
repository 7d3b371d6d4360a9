/*
 * Adapts a YesNoListener to a view click, so that clicking logs the choice and then forwards it to
 * onYes.
 */
package se.dravavia.tesapp.utils;

import android.view.View;

import timber.log.Timber;

public final class YesClickListener implements View.OnClickListener {
  /**
   * There is no null check here, so a null listener fails only when the view is clicked.
   */
  private final DialogUtils.YesNoListener listener;

  @Override
  public final void onClick(View view) {
    final DialogUtils.YesNoListener listener = this.listener;
    Timber.i("User choose Yes in Yes No Dialog");
    listener.onYes();
  }

  private YesClickListener(DialogUtils.YesNoListener listener) {  
    this.listener = listener;
  }

  public static View.OnClickListener create(DialogUtils.YesNoListener listener) {    
    return new YesClickListener(listener);
  }
}
