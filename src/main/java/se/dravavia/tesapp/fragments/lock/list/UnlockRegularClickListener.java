/*
 * Click handler for a row's regular-unlock button. It keeps the adapter and the row's Lock and, on
 * a tap, calls lock with that Lock on the adapter's presenter.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.view.View;

import se.dravavia.tesapp.data.model.Lock;

final class UnlockRegularClickListener implements View.OnClickListener {
  private final LockAdapter adapter;

  private final Lock lock;

  private UnlockRegularClickListener(LockAdapter adapter, Lock lock) {  
    this.adapter = adapter;
    this.lock = lock;
  }

  @Override
  public void onClick(android.view.View view) {     adapter.presenter.lock(lock);
   }

  public static View.OnClickListener create(LockAdapter adapter, Lock lock) {  
      return new UnlockRegularClickListener(adapter, lock);
  }
}
