/*
 * Runs a two-page screen: the first page is a person list, and the second is either a timeline or
 * a lock history, picked from the user's modules and roles. Above the pages sit an ongoing-alarms
 * banner and an ongoing-shift view. setupViews wires the pager, the tabs and the click listeners.
 * Clicks pass through small listener classes into package-private methods that call the presenter,
 * and the presenter answers through the DocumentView methods. onResume reports the current page to
 * the tracker and refreshes the presenter, so the views must be set up before it runs.
 */
package se.dravavia.tesapp.fragments.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.fragments.alarm2.OngoingAlarmAdapter;
import se.dravavia.tesapp.fragments.base.BaseDialogFragment;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment;
import se.dravavia.tesapp.fragments.main.personlist.PersonListFragment;
import se.dravavia.tesapp.fragments.main.timeline.TimelineFragment;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.DocumentPresenter;
import se.dravavia.tesapp.view.DocumentView;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.widgets.SlidingTabLayout;

public final class MainFragment extends LayoutFragment<DocumentPresenter, DocumentView>
        implements DocumentView {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    private MainPagerAdapter pagerAdapter;
    private TimelineFragment timelineFragment;
    private LockHistoryFragment lockHistoryFragment;
    private TextView alarmsText;
    private TextView presencesText;
    private View ongoingShiftView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());

        // Both candidate second pages are created once here, so getCurrentFragment always returns
        // these same instances and getPageTitle can compare by identity.
        timelineFragment = TimelineFragment.newInstance(false);
        timelineFragment.approveMode = true;
        lockHistoryFragment = new LockHistoryFragment();
        lockHistoryFragment.hideTitleBar = true;
    }

    @Override
    public String getScreenName() {
        return "View Pager";
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_view_pager;
    }

    private View ongoingLayout;

    @Override
    protected void setupViews(View v) {

        viewPager = (ViewPager) v.findViewById(R.id.view_pager);

        viewPager.setAdapter(pagerAdapter);

        // Only page selection is handled: it reports the new page's screen name and refreshes the
        // action bar.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MainFragment.this.onPageSelected(position);
                updateActionBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        ongoingShiftView = v.findViewById(R.id.ongoing_lss_shift);
        ongoingShiftView.setOnClickListener(OngoingShiftClickListener.create(this));

        ongoingLayout = v.findViewById(R.id.layout_ongoing);

        alarmsText = (TextView) v.findViewById(R.id.alarms);
        presencesText = (TextView) v.findViewById(R.id.presences);
        // Hidden from the start; nothing in this class makes it visible again.
        presencesText.setVisibility(View.GONE);
        ongoingLayout.setOnClickListener(LayoutOngoingClickListener.create(this));


        // With the Planning module the pager opens on the second page instead of the person list;
        // this only works because the adapter is set above.
        if (interactor.hasModule(Module.Planning)) {
            viewPager.setCurrentItem(1);
        }

        tabLayout = (SlidingTabLayout) v.findViewById(R.id.sliding_tab);

        tabLayout.setSelectedIndicatorColors(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color
                .action_bar_blue));
        tabLayout.setFittingChildren(true);
        // Attached after the pager has its adapter and starting item, so the tabs take their
        // titles from getPageTitle.
        tabLayout.setViewPager(viewPager);
    }

    void onOngoingShiftClicked() {
        presenter.onOngoingShiftClicked();
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    void onOngoingLayoutClicked() {
        presenter.showAlarms();
    }

    /**
     * Casts the page to BaseDialogFragment to read its screen name, so every page the adapter
     * returns must extend it.
     */
    private void onPageSelected(int i) {
        BaseDialogFragment fragment = (BaseDialogFragment) pagerAdapter.getItem(i);
        tracker.setScreenName(fragment.getScreenName());
    }

    @Override
    public void showAlarms(List<Alarm> alarms) {
        ongoingLayout.setVisibility(View.VISIBLE);
        // Example: one alarm passes 1 and the singular string; three alarms pass 3 and the plural
        // string.
        alarmsText.setText(getString(R.string.ongoing_with_count,alarms.size(),
                alarms.size() == 1? getString(R.string.alarm) : getString(R.string.alarms)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported again on resume because the page listener only fires when the page changes.
        onPageSelected(viewPager.getCurrentItem());
        presenter.refresh();
    }

    @Override
    public void hideOngoing() {
        ongoingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOngoingDialog(List<Alarm> alarms) {

        OngoingAlarmAdapter adapter = new OngoingAlarmAdapter(getActivity(), alarms);

        // The title joins the two strings with a single space.
        String dialogText = getString(R.string.ongoing) + " " + getString(R.string.alarms);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        // The builder itself is handed to the item listener so that a selection can dismiss this
        // dialog.
        builder.setTitle(dialogText)
                .setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .setListAdapter(adapter, -1,
                        OngoingItemClickListener.create(this, adapter, builder))
                .show();
    }

    void onOngoingItemSelected(OngoingAlarmAdapter adapter, AlertDialogBuilder builder, int which) {
        // which is the row position in the adapter; the alarm there is acknowledged before the
        // dialog is dismissed.
        Alarm alarm = (Alarm) adapter.getItem(which);
        presenter.acknowledgeAlarm(alarm);
        builder.dialog.dismiss();
    }

    @Override
    public void setOngoingShiftVisible(boolean visible) {
        ongoingShiftView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Fragment getCurrentFragment() {
        // Lock history is the default. Example: Planning with Performer gives the timeline;
        // ActionReg without Performer or RegisterRfid gives lock history; a role with neither
        // module also gives lock history.
        Fragment current = lockHistoryFragment;

        if ((interactor.hasModule(Module.Planning)
                || interactor.hasModule(Module.ActionReg))
                &&
                ((interactor.hasRole(Role.Performer)
                        || interactor.hasRole(Role.RegisterRfid)))) {
            // Planning or action registration together with a performer or RFID role shows the timeline.
            current = timelineFragment;
        }
        return current;
    }

    /**
     * Fixed two-page adapter; position 0 gets a new PersonListFragment on each getItem call, and
     * position 1 gets one of the two fragments held by MainFragment.
     */
    public final class MainPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            Fragment currentFragment = null;
            switch (i) {
                case 0:
                    currentFragment = new PersonListFragment();
                    break;
                case 1:
                    currentFragment = getCurrentFragment();
                    break;
                // Positions outside 0 and 1 give null; getCount keeps the pager to those two.
                default:
                    break;
            }
            return currentFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = getString(R.string.tab_person);
                    break;
                case 1:
                    // Uses the same choice as getItem, comparing identity with timelineFragment to
                    // pick the title.
                    title = (getCurrentFragment() == timelineFragment)
                            ? getString(R.string.tab_timeline)
                            : getString(R.string.lock_history);
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
