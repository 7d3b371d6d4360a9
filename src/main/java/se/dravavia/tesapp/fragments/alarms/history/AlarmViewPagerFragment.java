/*
 * Hosts two tabbed pages in a ViewPager: alarm history at index 0 and the alarm log at index 1.
 * The pager adapter uses the child fragment manager, so both pages are nested fragments. A page
 * change listener reloads the alarm log whenever its page is selected. The SlidingTabLayout takes
 * its tab labels from the adapter's page titles.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragment;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.IdlePresenter;
import se.dravavia.tesapp.view.IdleView;
import se.dravavia.tesapp.views.widgets.SlidingTabLayout;

public class AlarmViewPagerFragment extends LayoutFragment<IdlePresenter, IdleView> implements IdleView {
	/**
	 * Written by the adapter's getItem, so it holds the page created last, not necessarily the
	 * page on screen.
	 */
	Fragment currentFragment;

	private AlarmPagerAdapter pagerAdapter;
	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate so that it exists before setupViews attaches it to the pager.
		pagerAdapter = new AlarmPagerAdapter(getChildFragmentManager());
	}

	@Override
	protected void onDataLoaded(FragmentComponent fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@Override
	protected int layoutId() {
		return R.layout.fragment_alarm_view_pager;
	}

	@Override
	protected void setupViews(View view) {

		viewPager = (ViewPager)view.findViewById(R.id.view_pager);

		viewPager.setAdapter(pagerAdapter);

		// Set listener for scrolling and selecting the pages in the viewpager
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(final int i, final float v, final int i1) { }

			@Override
			public void onPageSelected(final int i) {
				detachPresenter();
				// Reload the alarm log when its page is selected
				Fragment page = i == 1 ? (Fragment) pagerAdapter.instantiateItem(viewPager, i) : null;
				if (page instanceof AlarmLogFragment){
					((AlarmLogFragment)page).loadAlarmLog();
				}
			}

			@Override
			public void onPageScrollStateChanged(final int i) { }
		});
		// Always opens on the history page.
		viewPager.setCurrentItem(0);

		/* Create the sliding tab layout for the AlarmPagerAdapter. This will allow the users to select between the two lists
		 */
		tabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab);
		tabLayout.setSelectedIndicatorColors(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.action_bar_blue));
		tabLayout.setFittingChildren(true);
		// Called after the pager has its adapter, since the tab layout builds its tabs from that
		// adapter's titles.
		tabLayout.setViewPager(viewPager);
	}

	@Override
	public String getScreenName() {
		return "AlarmLogInfoFragment";
	}

	public final class AlarmPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {

		public AlarmPagerAdapter(final FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Must stay in step with the cases in getItem and getPageTitle.
			return 2;
		}

		@Override
		public Fragment getItem(final int i) {
			// FragmentPagerAdapter calls this only when it has no fragment for the position yet.
			// Any index outside 0 and 1 returns null.
			currentFragment = null;
			switch (i){
				case 0:
					currentFragment = new AlarmHistoryFragment();
					break;
				case 1:
					currentFragment = new AlarmLogFragment();
					break;
				default:
					break;
			}
			return currentFragment;
		}

		@Override
		public CharSequence getPageTitle(final int position) {
			// Positions without a case get an empty tab label.
			String title = "";
			switch (position){
				case 0:
					title = getString(R.string.my_alarm);
					break;
				case 1:
					title = getString(R.string.alarm_log);
					break;
				default:
					break;
			}
			return title;
		}
	}
}
