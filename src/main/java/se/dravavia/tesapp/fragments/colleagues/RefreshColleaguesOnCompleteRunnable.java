/*
 * Posted to the main thread handler when a fetch is cancelled. It hides the view's loading
 * indicators and shows the list updated message, and does nothing when the presenter has no view
 * at run time.
 */
package se.dravavia.tesapp.fragments.colleagues;

final class RefreshColleaguesOnCompleteRunnable implements Runnable {
    private final ColleaguesPresenter.ColleaguesCallback listener;

    @Override
    public final void run() {
        ColleaguesPresenter.ColleaguesCallback listener = this.listener;

        if (listener.presenter.view != null) {
            listener.presenter.view.hideLoading();
            listener.presenter.view.onListUpdated();
        }
    }

    private RefreshColleaguesOnCompleteRunnable(ColleaguesPresenter.ColleaguesCallback listener) {
        this.listener = listener;
    }

    public static Runnable create(ColleaguesPresenter.ColleaguesCallback listener) {
        return new RefreshColleaguesOnCompleteRunnable(listener);
    }
}
