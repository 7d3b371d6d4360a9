/*
 * Presenter for the alarm history screen. Each attachView fetches completed and rejected alarms
 * from the repository and pushes both lists to the view in that order.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.presenter.EmptyPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.EmptyView;

public final class AlarmHistoryPresenter implements EmptyPresenter {
	private RealmRepository dataRepository;
	private EmptyView view;

	@Override
	public final void attachView(final BaseView baseView) {
		view = (EmptyView)baseView;
		// The argument order matches showAlarms: completed alarms fill the main list and rejected
		// ones fill the second.
		view.showAlarms(dataRepository.listAlarmsByStatus(AlarmStatus.Completed), dataRepository.listAlarmsByStatus(AlarmStatus.Rejected));
	}

	@Override
	public final void start() { view = null; }

	@Override
	public final void stop() {}

	@Override
	public final void destroy() {}

	public AlarmHistoryPresenter(final RealmRepository repository) { dataRepository = repository; }
}
