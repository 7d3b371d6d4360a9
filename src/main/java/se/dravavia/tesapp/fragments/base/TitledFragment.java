/*
 * Paged fragment that sets its title from a person's name, marking it when the person is inactive.
 * When it becomes primary it takes over the host BaseActivity2's refresh button. A refresh asks
 * the presenter to load the item. When the view is torn down, it hands the refresh target back to
 * the activity if it still holds it.
 */
package se.dravavia.tesapp.fragments.base;

import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.presenter.PagedPresenter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.view.PagedBaseView;

public abstract class TitledFragment<T extends PagedPresenter<V>, V extends PagedBaseView> extends
        LayoutFragment<T, V> implements PagedBaseView, Refreshable {

    /**
     * Stays true until becomePrimary, and isMenuEnabled returns it, so the menu is enabled only
     * before the fragment becomes primary.
     */
    private boolean firstLoad = true;

    @Override
    public final void becomePrimary() {
        firstLoad = false;
        // Assumes a BaseActivity2 host; any other host throws ClassCastException.
        BaseActivity2 activity = (BaseActivity2) getActivity();
        activity.menuEnabled = false;
        activity.refreshable = this;
        activity.refreshEnabled = true;
        activity.updateRefreshButton();
    }

    @Override
    public boolean isMenuEnabled() {
        return firstLoad;
    }

    @Override
    public final void refreshData() {
        ((PagedPresenter) presenter).loadItem();
    }

    protected abstract void setTitle(String name);

    @Override
    public final void setPersonName(String name, boolean inactive) {
        if (inactive) {
            // For example, a name "X" becomes "X (…)", where the parentheses hold the
            // person_inactive string.
            setTitle(String.format("%s (%s)", name, getString(R.string.person_inactive)));
            return;
        }
        setTitle(name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BaseActivity2 activity = (BaseActivity2) getActivity();
        // Resets only while this fragment is still the registered target, so a fragment that has
        // since taken over keeps the button.
        if (activity.refreshable == this) {
            activity.refreshEnabled = false;
            activity.updateRefreshButton();
            // The activity itself becomes the fallback refresh target.
            activity.refreshable = activity;
        }
    }
}
