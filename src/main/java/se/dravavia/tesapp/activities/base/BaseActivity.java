/*
 * Base activity for screens that host one fragment in R.id.fragment_container. onCreate wires up
 * dependency injection and only then calls setupToolbar, so overrides of it can use injected
 * members. NFC foreground dispatch is prepared in onCreate, switched on in onResume and off in
 * onPause. Scanned tags arrive through onNewIntent and go to a single listener slot, which holds
 * either this activity or the listener last passed to addListener. Fragments can use a shared
 * progress dialog, alerts and notifier messages, and the resumed flag decides when a new progress
 * dialog may open.
 */
package se.dravavia.tesapp.activities.base;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import timber.log.Timber;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.activities.flow.PermissionHelper;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.di.activity.ActivityComponent;
import se.dravavia.tesapp.di.activity.ActivityModule;
import se.dravavia.tesapp.di.AppComponent2;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.FragmentsContract;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.utils.TokenUtils;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

@SuppressWarnings("WeakerAccess")
public abstract class BaseActivity extends AppCompatActivity implements
    FragmentsContract, Listener {

  /**
   * Starts activityClass without a transition animation and passes personId under the "person_id"
   * extra.
   */
  public static void startWithPersonId(Context context, Class activityClass, String personId) {
    Intent intent = new Intent(context, activityClass);
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.putExtra("person_id", personId);
    context.startActivity(intent);
  }

  // Injected members

  protected AppComponent2 appComponent;
  /**
   * Built per activity from the application component in onCreate; getComponent hands it out.
   */
  protected ActivityComponent activityComponent;
  protected RealmRepository realmRepository;
  protected UserSession userSession;
  protected AlarmNotifier alarmNotifier;
  protected ModuleAccess moduleAccess;
  protected FeatureSettings featureSettings;
  protected Navigator navigator;
  protected AnalyticsTracker analyticsTracker;

  // UI members

  private ProgressDialog progressDialog;
  /**
   * Receives scanned tokens in onNewIntent. It is this activity by default, or else the listener
   * last added.
   */
  private Listener fragmentCallbacks;
  /**
   * True from onCreate until the first onResume, so permissions are requested once per created
   * instance.
   */
  private boolean pendingStartup;
  /**
   * True only between onResume and onPause; showLoading opens a new dialog only while it is set.
   */
  private boolean resumed;

  // Device & NFC members
  NfcAdapter nfcAdapter;
  /**
   * Relaunches this same activity class with SINGLE_TOP, so a scanned tag reaches onNewIntent of
   * the running instance instead of a new one.
   */
  PendingIntent nfcPendingIntent;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.fragment_container);
    getApplication();
    appComponent = TESApp.getAppComponent();

    activityComponent = appComponent.activityComponent(new ActivityModule(this));
    // Injection must come before setupToolbar below, since overrides of it use the injected
    // members.
    activityComponent.inject(this);

    fragmentCallbacks = this;
    setupToolbar();

    // Null on devices without NFC; onResume and onPause check for that.
    nfcAdapter = NfcAdapter.getDefaultAdapter(this);

    nfcPendingIntent = PendingIntent.getActivity(this, 0,
        new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

    pendingStartup = true;
  }

  /**
   * Sets up the toolbar, override wisely as things are injected in the Activity at this
   * time.
   * @see DrawerActivity
   */
  protected void setupToolbar() {
    // Up navigation is enabled and the title hidden only when an action bar exists.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.show();
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }


  // Global UI mutators for easy access.

  public final void showFragment(Fragment fragment) {
    pushFragment(fragment, fragment.getClass().toString());
  }

  /**
   * Replaces the current content fragment and records the change, so Back (see onBackPressed)
   * restores the previous one.
   */
  public final void pushFragment(Fragment fragment, String name) {
    getFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .addToBackStack(name)
        .commit();
  }

  /**
   * Same swap with no back-stack entry, so Back will not return to the replaced fragment.
   */
  public final void replaceFragment(Fragment fragment) {
    getFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commit();
  }

  /**
   * The fragment is first removed and the removal is run at once, so show() can add it again even
   * if it was added before; show() would reject a fragment that is still added.
   */
  public final void showDialogFragment(DialogFragment fragment) {
    getFragmentManager()
        .beginTransaction()
        .remove(fragment)
        .commit();
    getFragmentManager().executePendingTransactions();
    fragment.show(getFragmentManager(), fragment.getClass().toString());
  }

  public final void showInfoMessage(@StringRes int message) {
    alarmNotifier.showInfo(message);
  }

  public final void showErrorMessage(@StringRes int message) {
    alarmNotifier.showError(message);
  }

  public final void showWarningMessage(@StringRes int message) {
    alarmNotifier.showWarning(message);
  }

  /**
   * A null or empty message falls back to the fallbackMessage error notice. Otherwise an alert
   * with an OK button shows the message.
   */
  public final void showAlert(@StringRes int title, String message, @StringRes int fallbackMessage) {
    if (!TextUtils.isEmpty(message)) {
      new AlertDialogBuilder(this)
          .setTitle(title)
          .setMessage(message)
          .setPositiveButton(R.string.ok, null, true)
          .show();
    } else {
      showErrorMessage(fallbackMessage);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onBackPressed() {
    // Pops the top fragment entry; when the back stack is empty the activity finishes.
    if (!getFragmentManager().popBackStackImmediate()) {
      finish();
    }
  }

  @Override
  public final void releaseResources() {
    // Generalized mechanism for hiding the keyboard
    InputMethodManager inputManager =
        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    View view = getCurrentFocus();
    inputManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null,
        InputMethodManager.HIDE_NOT_ALWAYS);
  }

  @Override
  public final ActivityComponent getComponent() {
    return activityComponent;
  }

  @Override
  public void onResume() {
    super.onResume();

    // createLoginIntent sets "intent_restarted" to true. The error dialog shows at most once
    // because the extra is then removed from this activity's intent.
    if (getIntent().hasExtra("intent_restarted")) {
      if (getIntent().getBooleanExtra("intent_restarted", false)) {
        DialogUtils.showAlertDialog(this, R.string.whoops, R.string.error_occured, null);
      }
      getIntent().removeExtra("intent_restarted");
    }

    // Permissions are asked only on the first resume after onCreate.
    if (pendingStartup) {
      PermissionHelper.requestPermissions(this);
      pendingStartup = false;
    }

    this.resumed = true;

    if (nfcAdapter != null) {
      // While resumed, tag intents come to this activity through nfcPendingIntent. Null filters
      // and tech lists let any tag be dispatched.
      nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cleared first, so showLoading stops opening dialogs once the activity is paused.
    this.resumed = false;

    if (nfcAdapter != null) {
      nfcAdapter.disableForegroundDispatch(this);
    }

    // Turn screen on
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

    // Disable sleep
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Show when locked
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

    // Disable Keyguard
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
  }

  /**
   * Override this for direct interception of intents.
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Timber.d("Discovered intent: %s", intent);
    // Intents without an action, and actions other than the three NFC ones, go to
    // handleUnresolvedIntent.
    if (intent.getAction() != null) {
      switch (intent.getAction()) {
        case NfcAdapter.ACTION_NDEF_DISCOVERED:
        case NfcAdapter.ACTION_TAG_DISCOVERED:
        case NfcAdapter.ACTION_TECH_DISCOVERED:

          Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

          // A token extracted from the intent takes precedence. Only when none is found is the
          // tag's raw id used, as a hex string, through onItemSelected.
          String yubicoToken = TokenUtils.extractToken(intent);

          if (yubicoToken != null) {
            // Goes to fragmentCallbacks, which may be a fragment's listener rather than this
            // activity.
            fragmentCallbacks.onItemCleared(yubicoToken);
          } else {
            String nfcToken = TokenUtils.toHexString(tag.getId());
            fragmentCallbacks.onItemSelected(nfcToken);
          }
          break;
        default:
          handleUnresolvedIntent(intent);

          break;
      }
    } else {
      handleUnresolvedIntent(intent);
    }
  }


  public void handleUnresolvedIntent(Intent intent) {
    Timber.w("Unresolved intent: %s", intent);
  }

  @Override
  public void onItemSelected(String token) {
    // Default receiver when no listener is added: the token is only logged.
    Timber.i("NFC tag scanned %s ", token);
  }

  @Override
  public final void onItemCleared(String password) {
    Timber.i("Yubico tag scanned %s ", password);
  }


  @Override
  public final void showMessageResource(int stringRes) {
    // Shows a loading dialog that cannot be cancelled and has no cancel listener.
    showLoading(stringRes, false, null);
  }

  @Override
  public final void showLoading(int slId, boolean cancelable, DialogInterface.OnCancelListener listener) {
    // Two dots are appended to the resource text, so "Loading" would become "Loading..".
    String message = getString(slId) + "..";
    // A new dialog is created only while resumed and when none is showing. Otherwise the existing
    // dialog is updated in place; before the first resume, with no dialog yet, nothing is shown.
    if (resumed && (progressDialog == null || !progressDialog.isShowing())) {
      progressDialog = ProgressDialog.show(this, "", message, false, cancelable);
      progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else if (progressDialog != null) {
      progressDialog.setMessage(message);
      progressDialog.setCancelable(cancelable);
    }
    // The listener is attached only when a dialog exists; before the first resume it is dropped.
    if (listener != null && progressDialog != null) {
      progressDialog.setOnCancelListener(listener);
    }
  }

  @Override
  public final void addListener(Listener listener) {
    // One slot only, so a new listener replaces the previous one.
    fragmentCallbacks = listener;
  }

  @Override
  public final void removeListener(Listener listener) {
    // Compared by reference. The slot falls back to this activity only when the given listener is
    // the current one; otherwise a newer listener stays in place.
    if (fragmentCallbacks == listener) {
      fragmentCallbacks = this;
    }
  }

  @Override
  public final void showAlert(@StringRes int title, @StringRes int message) {
    DialogUtils.showAlertDialog
        (this, title, message, null);
  }

  @Override
  public final void setDismissListener(DialogInterface.OnDismissListener listener) {
    // Shows a warning dialog with the lock-settings admin text and attaches the listener to that
    // dialog.
    DialogUtils.showAlertDialog(this, R.string.warning, R.string.lock_settings_enable_admin, listener);
  }

  @Override
  public final void reload() {
    // The field is cleared so the next showLoading builds a fresh dialog.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Timber.v("%s destroyed",this);
  }

  public final void showActionDeleted(Object ...args) {
    AlarmNotifier notifier = alarmNotifier;
    // Formats R.string.action_deleted with args and shows it in white on a red rounded background.
    notifier.show(notifier.context.getString(R.string.action_deleted, args),
        R.drawable.rounded_corner_red_bg, R.color.white);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  public static Intent createLoginIntent(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // NEW_TASK lets a context that is not an activity start it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Makes onResume show the error dialog once, if the started activity extends this class.
    intent.putExtra("intent_restarted", true);
    return intent;
  }

  /**
   * Wakes the screen, keeps it on, shows the window over the lock screen and dismisses the
   * keyguard. onPause clears the same four flags.
   */
  protected final void setScreenFlags() {
    // Turn screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

    // Disable sleep
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Show when locked
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

    // Disable Keyguard
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
  }

}
