/*
 * Builds and runs the navigation drawer of a drawer activity. It fills the list with entries
 * chosen from the user's modules, roles and features, wires up the header buttons and the toggle,
 * and handles back navigation. setupDrawer must run before setupToolbar, because setupToolbar uses
 * the toggle that setupDrawer creates. The small listener classes each hold this controller and
 * read its public fields, so those fields are shared state. The back-stack listener works out the
 * lock mode, up icon and status bar color from atRoot and the fragment stack.
 */
package se.dravavia.tesapp.views.drawer;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.activities.base.DrawerActivity;
import se.dravavia.tesapp.activities.flow.HomeNavigator;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragment;
import se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragment;
import se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment;
import se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment;
import se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryFragment;
import se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryFragment;
import se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment;
import se.dravavia.tesapp.fragments.main.personlist.PersonListFragment;
import se.dravavia.tesapp.fragments.main.timeline.TimelineFragment;
import se.dravavia.tesapp.fragments.messages.MessageListFragment;
import se.dravavia.tesapp.fragments.timeclock.WorkShiftFragment;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;

public final class DrawerController {
    public DrawerActivity activity;
    /**
     * True when the drawer is disabled for this activity. The back-stack listener reads it for the
     * lock mode, and onBackPressed reads it to choose between going home and finishing.
     */
    public boolean atRoot;
    /**
     * Holds the items from buildMenuItems; item clicks index into it after subtracting the header
     * row.
     */
    public DrawerListAdapter adapter;

    /**
     * Created in the field initializer with this, so a single listener instance is both registered
     * and called directly in setupToolbar.
     */
    public FragmentManager.OnBackStackChangedListener backStackListener = BackStackListener.create(this);

    private HomeNavigator exitHelper;

    private FeatureSettings features;

    /**
     * This field, drawerLayout and toggle stay null until setupDrawer runs, so setupToolbar and
     * the listeners depend on that call having happened first.
     */
    public ListView drawerList;

    public android.support.v7.app.ActionBarDrawerToggle toggle;

    public UserSession userSession;

    DrawerCallbacks callbacks;

    public DrawerLayout drawerLayout;

    private ModuleAccess permissions;


    public DrawerController(DrawerActivity activity, ModuleAccess permissions, UserSession userSession,
                            FeatureSettings features,
                            HomeNavigator exitHelper) {
        this.activity = activity;
        this.userSession = userSession;
        this.features = features;
        this.exitHelper = exitHelper;
        // The activity doubles as the callbacks target.
        this.callbacks = activity;
        this.permissions = permissions;
    }

    /**
     * Fills the drawer list under a header row (settings, logout, the user and department) and
     * hangs the toggle on the toolbar. The department opens the picker only with more than one
     * tenant.
     */
    public final void setupDrawer(boolean hasMoreThanOneTenant) {
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawerList = (ListView) activity.findViewById(R.id.drawer_list);

        View header = View.inflate(activity, R.layout.drawer_header, null);
        ((TextView) header.findViewById(R.id.drawer_name)).setText(userSession.getName());
        TextView department = (TextView) header.findViewById(R.id.drawer_department);
        department.setText(userSession.getDepartmentName());
        if (hasMoreThanOneTenant) {
            department.setOnClickListener(DrawerCloseClickListener.create(this));
        }
        header.findViewById(R.id.left_action).setOnClickListener(LeftActionClickListener.create(this));
        header.findViewById(R.id.right_action).setOnClickListener(RightActionClickListener.create(this));
        // Added before setAdapter and marked not selectable, so list position 0 is the header and
        // menu items start at position 1.
        drawerList.addHeaderView(header, null, false);

        adapter = new DrawerListAdapter(activity, buildMenuItems());
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(DrawerItemClickListener.create(this));

        toggle = new DrawerController$1(this, activity, drawerLayout, (Toolbar) activity.findViewById(R.id.toolbar));
        // syncState makes the indicator match the drawer's current open or closed state right
        // after the listener is attached.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * A disabled drawer makes this the root the back key leaves through; the toolbar's up arrow
     * then acts as back. The back-stack listener sets the drawer lock and the toggle now and on
     * every change.
     */
    public final void setupToolbar(boolean drawerDisabled) {
        atRoot = drawerDisabled;
        toggle.setToolbarNavigationClickListener(BackClickListener.create(this));
        activity.getFragmentManager().addOnBackStackChangedListener(backStackListener);
        // Called by hand because registering does not fire the listener. Without this call, lock
        // mode, indicator and status bar would stay unset until the first back-stack change.
        backStackListener.onBackStackChanged();
    }

    /**
     * Adds entries in a fixed order: messages, schedule, person list, alarm history, personnel
     * activity and time stamping, lock history, LSS, colleagues, presence history. Each entry is
     * added only if its permission, role or feature check passes, so the list may come back empty.
     */
    public final List<DrawerItem> buildMenuItems() {
        List<DrawerItem> drawerItems = new ArrayList<>();

        if(!(userSession.isDm80Only())) {
            drawerItems.add(new DrawerItem(R.drawable.ic_message, R.string.messages_title,
                    MessageListFragment.class));
        }

        // The schedule needs the Planning module flag while neither the ActionReg nor the Planning
        // module itself is present.
        if (permissions.hasModuleFlag(Module.Planning)
                && !permissions.hasModule(Module.ActionReg)
                && !permissions.hasModule(Module.Planning)) {
            drawerItems.add(new DrawerItem(R.drawable.ic_calendar_future, R.string.my_schedule,
                    TimelineFragment.class));
        }

        // Added only when Alarm is the sole module and isDm80Only is false. The show_title bundle
        // reaches the fragment as its arguments.
        if(permissions.isOnlyModule(Module.Alarm) && !userSession.isDm80Only()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_title", true);

            drawerItems.add(new DrawerItem(PersonListFragment.class, bundle));
        }

        if (permissions.hasModuleFlag(Module.Alarm)) {

            DrawerItem legacyAlarmHistory = new DrawerItem(R.drawable.ic_larm_history,
                    R.string.alarm_history, AlarmHistoryFragment.class);

            // The ShowAlarmLog feature swaps the plain history fragment for the pager fragment;
            // icon and title are the same either way.
            drawerItems.add(features.hasDm80Feature(Dm80Feature.ShowAlarmLog)
                    ? new DrawerItem(R.drawable.ic_larm_history, R.string.alarm_history, AlarmViewPagerFragment.class)
                    : legacyAlarmHistory);
        }

        if (permissions.hasModule(Module.ActionReg)) {
            drawerItems.add(new DrawerItem(R.drawable.ic_add, R.string.personnel_activity,
                    PersonnelActivityFragment.class));
            // Time stamping sits inside the ActionReg check, so it needs that module as well as
            // the Performer role.
            if (permissions.hasRole(Role.Performer)) {
                drawerItems.add(new DrawerItem(R.drawable.ic_timer, R.string.time_stamping,
                        WorkShiftFragment.class));
            }

        }

        if (permissions.hasModule(Module.Lock)) {

            // Lock history is hidden when Lock is the only module.
            if (!permissions.isOnlyModule(Module.Lock)) {
                drawerItems.add(new DrawerItem(R.drawable.ic_lock_history,
                        R.string.lock_history, LockHistoryFragment.class));
            }
        }

        if (permissions.hasModule(Module.LSS) && permissions.hasRole(Role.LSSPerformer)) {
            // The LSS entry starts LssActivity through an intent with disable_drawer set, and is
            // left out when already in that activity. The history entry below is added in both
            // cases.
            if (!(activity instanceof LssActivity)) {
                Intent intent = new Intent(activity, LssActivity.class);
                intent.putExtra("disable_drawer", true);
                drawerItems.add(new DrawerItem(intent));
            }

            drawerItems.add(new DrawerItem(R.drawable.ic_lss_history,
                    R.string.lss_history, LssShiftHistoryFragment.class));
        }

        if (features.hasDm80Feature(Dm80Feature.Colleagues)) {
            drawerItems.add(new DrawerItem(R.drawable.ic_users, R.string.my_colleagues,
                    ColleaguesFragment.class));
        }

        if(features.hasDm80Feature(Dm80Feature.Presence)) {
            drawerItems.add(new DrawerItem(R.drawable.ic_presence_history, R.string.presence_history,
                    PresenceHistoryFragment.class));
        }

        return drawerItems;
    }

    /**
     * Pops one fragment when the back stack has any. With an empty stack it finishes the activity,
     * unless the drawer is disabled here and the activity is the task root; in that case the exit
     * helper navigates home.
     */
    public final void onBackPressed() {
        if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
            if (atRoot && activity.isTaskRoot()) {
                // Tried to back out from the root activity
                exitHelper.navigateHome(activity);
            } else {
                activity.finish();
            }
        } else {
            activity.getFragmentManager().popBackStack();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    final void updateStatusBar(int iconRes, int colorRes) {
        this.toggle.setHomeAsUpIndicator(iconRes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = this.activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(android.support.v4.content.ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Implemented by the activity passed to the constructor; the header's left and right action
     * buttons call these methods.
     */
    public interface DrawerCallbacks {
        void onLeftActionClicked();

        void onRightActionClicked();
    }
}
