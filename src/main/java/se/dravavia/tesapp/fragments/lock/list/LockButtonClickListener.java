/*
 * Click handler for a row's lock button. It keeps the adapter and that row's Lock and, on a tap,
 * calls unlock with the Lock on the adapter's presenter.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.view.View;

import se.dravavia.tesapp.data.model.Lock;

final class LockButtonClickListener implements View.OnClickListener {
  private final LockAdapter adapter;

  private final Lock lock;

  private LockButtonClickListener(LockAdapter adapter, Lock lock) {  
    this.adapter = adapter;
    this.lock = lock;
  }

  @Override
  public void onClick(android.view.View view) {     adapter.presenter.unlock(lock);
   }

  public static View.OnClickListener create(LockAdapter adapter, Lock lock) {  
      return new LockButtonClickListener(adapter, lock);
  }
}
