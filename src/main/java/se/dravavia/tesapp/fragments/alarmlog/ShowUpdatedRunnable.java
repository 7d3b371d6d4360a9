/*
 * Posted by ActionCallback for both showItems and showEmpty. When it runs on the main thread and a
 * view is attached, it stops the loading indicators and shows the list-updated message.
 */
package se.dravavia.tesapp.fragments.alarmlog;

final class ShowUpdatedRunnable implements Runnable {
    private final AlarmLogPresenter.ActionCallback callback;

    private ShowUpdatedRunnable(final AlarmLogPresenter.ActionCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(final AlarmLogPresenter.ActionCallback callback) {
        return new ShowUpdatedRunnable(callback);
    }

    @Override
    public void run() {
        final AlarmLogPresenter presenter = callback.getPresenter();
        // The view is read at run time, so a view cleared after posting is skipped and no call is
        // made on it.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showUpdated();
        }
    }
}
