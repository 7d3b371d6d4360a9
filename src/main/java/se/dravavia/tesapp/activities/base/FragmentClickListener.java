package se.dravavia.tesapp.activities.base;

import android.view.View;

import se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment;

/**
 * Click listener that creates and shows an {@link UpgradeProgressFragment} for the given string.
 */
public final class FragmentClickListener implements View.OnClickListener {
  private final BaseActivity activity;
  private final String fragmentTag;

  @Override
  public final void onClick(View v) {
    activity.showFragment(UpgradeProgressFragment.newInstance(fragmentTag));
  }

  private FragmentClickListener(BaseActivity activity, String fragmentTag) {
    this.activity = activity;
    this.fragmentTag = fragmentTag;
  }

  /**
   * Each click shows a new UpgradeProgressFragment for the tag and pushes it onto the back stack,
   * so repeated clicks stack several entries.
   */
  public static View.OnClickListener create(BaseActivity activity, String fragmentTag) {
    return new FragmentClickListener(activity, fragmentTag);
  }
}
