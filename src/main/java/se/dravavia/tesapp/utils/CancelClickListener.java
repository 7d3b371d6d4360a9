/*
 * Supplies one shared, stateless button listener whose only effect is to log that the user pressed
 * Cancel.
 */
package se.dravavia.tesapp.utils;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import timber.log.Timber;

public final class CancelClickListener implements AlertDialogBuilder.DialogButtonListener {
  /**
   * A single instance is enough because the listener holds no state.
   */
  private static final CancelClickListener instance =
      new CancelClickListener();

  @Override
  public final void onClick() {
    Timber.i("User choose Cancel in Yes No Dialog");
  }

  private CancelClickListener() {  
  }

  public static AlertDialogBuilder.DialogButtonListener getInstance() {    
    return instance;
  }
}
