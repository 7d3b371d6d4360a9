/*
 * Posted when a fetch succeeds; on the main thread it turns off the loading indicators and reports
 * the list as updated.
 */
package se.dravavia.tesapp.fragments.colleagues;

final class RefreshColleaguesRunnable implements Runnable {
    private final ColleaguesPresenter.ColleaguesCallback listener;

    @Override
    public final void run() {
        ColleaguesPresenter.ColleaguesCallback listener = this.listener;

        // The view is read through the callback's presenter when this runs, so a view cleared
        // between post and run is skipped.
        if (listener.presenter.view != null) {
            listener.presenter.view.hideLoading();
            listener.presenter.view.onListUpdated();
        }
    }

    private RefreshColleaguesRunnable(ColleaguesPresenter.ColleaguesCallback listener) {
        this.listener = listener;
    }

    public static Runnable create(ColleaguesPresenter.ColleaguesCallback listener) {
        return new RefreshColleaguesRunnable(listener);
    }
}
