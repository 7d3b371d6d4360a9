/*
 * Activity base with a navigation drawer and toolbar. Its setupToolbar swaps in the drawer layout,
 * builds a DrawerController from injected settings, and registers a broadcast receiver that
 * rebuilds the drawer menu when features change. The toolbar's left action opens settings. The
 * right action leads to logout, checking first for unapproved visits and then for unsent outgoing
 * messages. The class also starts background copies of two notification sounds and offers a
 * department picker that updates the session and returns home.
 */
package se.dravavia.tesapp.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.RawRes;
import android.support.v7.widget.Toolbar;

import io.realm.Realm;

import se.dravavia.tesapp.activities.flow.LogoutHelper;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.domain.TesFeature;
import se.dravavia.tesapp.fragments.UnsentMessagesDialog;
import se.dravavia.tesapp.fragments.login.DepartmentPickerDialog;
import se.dravavia.tesapp.fragments.settings.SettingsFragment;
import se.dravavia.tesapp.mapping.OutgoingMessageRecord;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.views.drawer.DrawerController;

/**
 * The {@link DrawerActivity} houses views that are specific to drawer navigation
 */
public abstract class DrawerActivity extends BaseActivity2 implements DrawerController.DrawerCallbacks {
  protected DrawerController drawerController;

  protected boolean drawerDisabled;
  private FeaturesUpdateReceiver featuresReceiver = new FeaturesUpdateReceiver();

  public final class FeaturesUpdateReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
      // The broadcast may arrive before the drawer or its adapter exists, and is then ignored.
      if(drawerController != null && drawerController.adapter != null){
        drawerController.adapter.clear();
        drawerController.adapter.addAll(drawerController.buildMenuItems());
        drawerController.adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  protected final void setupToolbar() {
    // Replaces the content view, so the drawer layout and its toolbar exist before findViewById
    // runs.
    setContentView(R.layout.drawer_layout);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    // The toolbar is installed only when no action bar is present yet.
    if (getSupportActionBar() == null) {
      setSupportActionBar(toolbar);
    }
    super.setupToolbar();

    // For example, two listed sites give true and a single site gives false.
    boolean hasMoreThanOneTenant = realmRepository.listSites().size() > 1;

    drawerController = new DrawerController(this, moduleAccess, userSession, featureSettings,
        appComponent.getHomeNavigator());
    drawerController.setupDrawer(hasMoreThanOneTenant);

    // Callers can pass "disable_drawer" as true to turn the drawer off; it defaults to false.
    drawerDisabled = getIntent().getBooleanExtra("disable_drawer", false);

    drawerController.setupToolbar(drawerDisabled);

    // Install notification sounds
    installSound("Quantum_bell", R.raw.quantum_bell, "mp3");
    installSound("DravaviaAlarmSignal", R.raw.alarm, "wav");

    // The receiver is unregistered in onDestroy.
    registerReceiver(featuresReceiver, new IntentFilter("com.dravavia.tesapp.update.features"));
  }

  @Override
  public void onBackPressed() {
    // Back goes wholly to the drawer controller; the superclass back handling is not called here.
    drawerController.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    unregisterReceiver(featuresReceiver);
  }

  @Override
  public final void onLeftActionClicked() {
    showFragment(new SettingsFragment());
  }

  @Override
  public final void onRightActionClicked() {
    // The repository is queried only when the VisitApproval feature is on.
    boolean hasUnapprovedVisits =
        featureSettings.hasTesFeature(TesFeature.VisitApproval) && realmRepository.hasUnapprovedVisits();

    if(!hasUnapprovedVisits) {
      confirmLogout();
    } else {
      // Yes leads to the timeline instead of logging out; No continues to the logout confirmation.
      navigator.showYesNoDialog(R.string.approve_visits, R.string.approve_visits_message,
          false, new DialogUtils.YesNoListener() {
            @Override
            public void onYes() {
              navigator.navigateToTimeline();
            }

            @Override
            public void onNo() {
              confirmLogout();
            }
          });
    }
  }

  private void confirmLogout() {
    // The message store is opened only to count outgoing messages and is closed before any dialog
    // is shown.
    Realm realm = Realm.getInstance(appComponent.getRealmFactory().messageConfig);
    boolean hasUnsentMessages = realm.where(OutgoingMessageRecord.class).count() > 0;
    realm.close();

    if (hasUnsentMessages) {

      DrawerActivity activity = this;

      // With unsent messages, logout happens through this dialog's callback rather than through a
      // yes/no prompt.
      new UnsentMessagesDialog(this,
          appComponent.getRealmFactory(),
          () -> LogoutHelper.logout(activity));
    } else {
      // Choosing No simply closes the prompt.
      navigator.showYesNoDialog(R.string.logout, R.string.logout_message, false,
          new DialogUtils.YesNoListener() {
        @Override
        public void onYes() {
          LogoutHelper.logout(DrawerActivity.this);
        }

        @Override
        public void onNo() {}
      });
    }
  }

  public final void changeDepartment() {
    // Opening, selecting and cancelling each send their own analytics event.
    analyticsTracker.sendEvent("General", "Change Department", "Open Dialog");
    new DepartmentPickerDialog(
        this, appComponent.getRealmRepository().listSites(),
        new DepartmentPickerDialog.DepartmentListener() {
          @Override
          public void onDepartmentSelected(Tenant tenant) {
            analyticsTracker.sendEvent("General", "Change Department",
                "Department Selected");

            // The department is stored in the session first, and only then does the app navigate
            // home.
            appComponent.getSessionManager().updateDepartment(tenant);
            appComponent.getHomeNavigator().navigateHome(DrawerActivity.this);

          }

          @Override
          public void onCancelled() {
            analyticsTracker.sendEvent("General", "Change Department", "Cancel");
          }
        }
    ).show();
  }

  private void installSound(String name, @RawRes int resId, String extension) {
    // Each call starts its own thread, so the two sounds copy in parallel, off the UI thread.
    new Thread(RingtoneInstaller.create(this, name, extension, resId)).start();
  }

}
