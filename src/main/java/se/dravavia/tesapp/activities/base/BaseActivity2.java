package se.dravavia.tesapp.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import se.dravavia.tesapp.fragments.base.Refreshable;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.nightly.R;

/**
 * Base of the activities with a drawer. It points the alarm connection listener at the activity
 * in front, keeps the menu and refresh state that the fragments set, and closes itself when a
 * logout sends "finish_activity".
 */
public abstract class BaseActivity2 extends BaseActivity implements Refreshable {

  protected AlarmConnectionListener alarmConnectionListener;

  public boolean menuEnabled = true;
  public boolean refreshEnabled;
  // The activity itself until a fragment that became primary takes the refresh over.
  public Refreshable refreshable = this;

  private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent.inject(this);
    registerReceiver(finishReceiver, new IntentFilter("finish_activity"));
  }

  @Override
  public void onResume() {
    super.onResume();
    alarmConnectionListener.activity = this;
    alarmConnectionListener.postAlarmUpdate();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (alarmConnectionListener.activity == this) {
      alarmConnectionListener.activity = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterReceiver(finishReceiver);
  }

  /**
   * Subclasses that must never show the drawer return false.
   */
  protected boolean isDrawerAllowed() {
    return true;
  }

  public void onDrawerClosed() {
    hideKeyboard();
  }

  public final void hideKeyboard() {
    releaseResources();
  }

  public final void updateRefreshButton() {
    supportInvalidateOptionsMenu();
  }

  /**
   * The refresh button a primary fragment takes over (updateRefreshButton redraws the menu): it
   * opens the key chain of that fragment's person.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (refreshEnabled) {
      menu.add(Menu.FIRST, R.id.key_chain, Menu.NONE, R.string.key_chain)
          .setIcon(R.drawable.ic_lock_personal)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.key_chain) {
      refreshable.refreshData();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // A fragment that controls the menu hides it while menuEnabled is false.
    menu.setGroupVisible(Menu.NONE, menuEnabled);
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * The activity has nothing of its own to reload; a primary fragment replaces it as refreshable.
   */
  @Override
  public void refreshData() {
  }

  /**
   * RFID tags are read through NFC: the alarm screen turns the reading on while it is in front.
   */
  public final void setRfidEnabled(boolean enabled) {
    if (nfcAdapter == null) {
      return;
    }
    if (enabled) {
      nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
    } else {
      nfcAdapter.disableForegroundDispatch(this);
    }
  }

  /**
   * Gives the action bar back its normal colour after a lost connection turned it red.
   */
  public final void resetActionBarBackground() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(
          new ColorDrawable(ContextCompat.getColor(this, R.color.action_bar_blue)));
    }
  }
}
