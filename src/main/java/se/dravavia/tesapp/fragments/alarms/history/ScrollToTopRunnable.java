/*
 * Scrolls the dialog's content view back to its top-left corner when posted after the dialog is
 * shown.
 */
package se.dravavia.tesapp.fragments.alarms.history;

final class ScrollToTopRunnable implements Runnable {
	private final AlarmHistoryDialog dialog;

	@Override
	public final void run() { dialog.contentView.scrollTo(0, 0); }

	private ScrollToTopRunnable(final AlarmHistoryDialog dialog) { this.dialog = dialog; }

	public static Runnable create(final AlarmHistoryDialog dialog) { return new ScrollToTopRunnable(dialog); }
}
