/*
 * Posted when a fetch fails; it turns off the loading indicators, then shows the update error
 * message.
 */
package se.dravavia.tesapp.fragments.colleagues;

final class ShowErrorRunnable implements Runnable {
    private final ColleaguesPresenter.ColleaguesCallback listener;

    @Override
    public final void run() {
        ColleaguesPresenter.ColleaguesCallback listener = this.listener;

        // The check happens when the runnable runs, not when it was posted, so a view cleared in
        // between receives no calls.
        if (listener.presenter.view != null) {
            listener.presenter.view.hideLoading();
            listener.presenter.view.onListUpdateError();
        }
    }

    private ShowErrorRunnable(ColleaguesPresenter.ColleaguesCallback listener) {
        this.listener = listener;
    }

    public static Runnable create(ColleaguesPresenter.ColleaguesCallback listener) {
        return new ShowErrorRunnable(listener);
    }
}
