package se.dravavia.tesapp.activities.base;

import android.view.View;

import se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment;

/**
 * Button listener of the lock upgrade offer: shows an {@link UpgradeProgressFragment} for the lock.
 */
public final class LockUpgradeListener implements View.OnClickListener {
  private final BaseActivity activity;
  private final String fragmentTag;

  @Override
  public final void onClick(View v) {
    activity.showDialogFragment(UpgradeProgressFragment.newInstance(fragmentTag));
  }

  private LockUpgradeListener(BaseActivity activity, String fragmentTag) {
    this.activity = activity;
    this.fragmentTag = fragmentTag;
  }

  /**
   * Each click shows a new UpgradeProgressFragment dialog for the tag.
   */
  public static View.OnClickListener create(BaseActivity activity, String fragmentTag) {
    return new LockUpgradeListener(activity, fragmentTag);
  }
}
