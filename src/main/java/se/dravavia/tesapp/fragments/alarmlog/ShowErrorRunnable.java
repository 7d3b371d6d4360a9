/*
 * Posted by ActionCallback.showProgress. When it runs on the main thread and a view is attached,
 * it stops the loading indicators and shows the update-error message.
 */
package se.dravavia.tesapp.fragments.alarmlog;

final class ShowErrorRunnable implements Runnable {
    private final AlarmLogPresenter.ActionCallback callback;

    private ShowErrorRunnable(final AlarmLogPresenter.ActionCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(final AlarmLogPresenter.ActionCallback callback) {
        return new ShowErrorRunnable(callback);
    }

    @Override
    public void run() {
        final AlarmLogPresenter presenter = callback.getPresenter();
        // The view is read when the task runs, not when it was posted, so a view cleared in
        // between gets no calls.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showUpdateError();
        }
    }
}
