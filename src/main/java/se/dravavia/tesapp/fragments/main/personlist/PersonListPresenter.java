/*
 * Drives the person list screen. It reads persons from the local Realm store, streams them to the
 * PersonListView, builds the lock filter items, and decides where a tap leads from the user's
 * modules and roles. destroy starts the department load, the critical-warning stream and the list
 * stream, and stop unsubscribes them. The refreshing flag is set by attachView and cleared by
 * RefreshSubscriber. It separates the first department result from later pull-to-refresh results.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.util.Pair;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedList;
import java.util.List;

import rx.CompletableSubscriber;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ScanPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.PersonListView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.LoggingSubscriber;
import se.dravavia.tesapp.utils.MainThreadHandler;
import se.dravavia.tesapp.views.list2.FilterItem;
import se.dravavia.tesapp.views.list2.FilterItem.FilterType;

public final class PersonListPresenter implements ScanPresenter {

	@Override
	public final void attachView(BaseView view) {
		this.view = (PersonListView) view;
		this.view.showLoading();

		// Marks the next department result as the initial load. For that load, RefreshSubscriber
		// shows no success message and reports a failure as a department fetch error.
		refreshing = true;

		if (permissions.hasModule(Module.Lock)) {
			this.view.showFilterWidget(createFilterItems());
		}

		if (permissions.hasModule(Module.ActionReg) && permissions.hasRole(Role.Performer)) {
			this.view.enableGroupedVisit();
		}
	}

	@Override
	public final void onAddClicked() {
		//	Store a new grouped visit before opening it
		dataStore.sessionRealm.beginTransaction();
		// copyToRealm returns the managed copy. The setters must run on that copy inside the open
		// transaction for their values to be stored.
		Visit visit = dataStore.sessionRealm.copyToRealm(new Visit());
		visit.setGrouped(true);
		visit.setDepartmentId(dataStore.currentSite.getCode());
		dataStore.sessionRealm.commitTransaction();
		navigator.openVisit(visit.getId(), false, null);
	}

	@Override
	public final void onPersonClicked(Person person) {
		String lockGuid = person.getExternalId();
		// Outcomes are as follows. With ActionReg or Planning, the Performer role starts a visit.
		// With those modules and RegisterRfid but not Performer, the person screen opens; with
		// neither role, nothing happens. With Lock and neither of those modules, the lock screen
		// opens. With none of the three modules, the person screen opens.
		if (permissions.hasModule(Module.ActionReg) || permissions.hasModule(Module.Planning)) {
			if (permissions.hasRole(Role.Performer)) {
				navigator.startVisitFor(lockGuid, false, false, null);
				return;
			}
			if (!permissions.hasRole(Role.RegisterRfid)) {
				return;
			}
		} else if (permissions.hasModule(Module.Lock)) {
			lockManager.navigateToLockActivity(lockGuid);
			return;
		}
		lockManager.navigateToPerson(lockGuid);
	}

	@Override
	public final void setFilterType(int filterType) {
		this.filterType = filterType;
		reloadList();
	}

	@Override
	public final void refresh() {
		// The result reaches RefreshSubscriber on the main thread. Once the first department
		// result has been handled, refreshing is false, so this outcome is reported as refresh
		// success or failure.
		String guid = sessionManager.getDepartmentGuid();
		interactor.loadDepartment(guid)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RefreshSubscriber());
	}

	private void reloadList() {
		// Cancelling the previous stream first keeps a single live list subscription, so results
		// for an old filter cannot overwrite the new list.
		if (filterSubscription != null) {
			filterSubscription.unsubscribe();
		}

		RealmResults<Person> persons;

		switch (filterType) {
		case FilterType.NO_LOCK:
			persons = dataStore.queryLocks().findAllSorted("Name", Sort.ASCENDING);
			break;
		case FilterType.BATTERY_WARNING:
			persons = dataStore.queryLocksSortedByName();
			break;
		case FilterType.GATE_LOCK:
			persons = dataStore.queryPersonsWithGateLocks().findAllSorted("Name", Sort.ASCENDING);
			break;
		default:
			// Lock-only users without LockInstall see only the site's users that have at least one
			// lock; everyone else sees the repository's query ordered by name.
			if (permissions.isOnlyModule(Module.Lock)
					&& !permissions.hasRole(Role.LockInstall))
			{
				//	Get all locks associated
				persons = dataStore.currentSite.getUsers()
						.where()
						.isNotEmpty("Locks").findAllSorted("Name", Sort.ASCENDING);
			} else {
				persons = dataStore.queryLocksByName();
			}
		}

		// combineLatest waits until both the filtered persons and the site's inactive persons have
		// emitted once. After that it re-emits the latest pair whenever either Realm result
		// changes.
		Observable observable = Observable.combineLatest(
				persons.asObservable(),
				dataStore.currentSite.getInactivePersons()
						.where().findAll().asObservable(),
				PairZipFunction.getInstance())
				.observeOn(AndroidSchedulers.mainThread());

		filterSubscription = observable.subscribe(new LoggingSubscriber() {
			@Override
			public final void onNext(Object object) {
				Pair<RealmResults<Person>, List<Person>> data =
						(Pair<RealmResults<Person>, List<Person>>) object;

				view.showPersons(data.first, data.second);

				// The filter items are rebuilt on every emission so their counts follow changes in
				// the data.
				if (permissions.hasModule(Module.Lock)) {
					view.showFilterWidget(createFilterItems());
				}
			}
		});
	}

	@Override
	public final void start() {
		view = null;
	}

	@Override
	public final void stop() {
		listSubscription.unsubscribe();
		filterSubscription.unsubscribe();
		if (refreshSubscription != null) {
			refreshSubscription.unsubscribe();
		}
	}

	@Override
	public final void destroy() {
		// When cachedLoad is set, the cached department is delivered through RefreshSubscriber;
		// otherwise both spinners are hidden directly.
		if (interactor.cachedLoad != null) {
			interactor.getCachedDepartment()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new RefreshSubscriber());
		} else {
			view.hideRefresh();
			view.hideLoading();
		}

		// The filter drops results that are not yet loaded. Any person in this query then shows
		// the critical warning, and an empty result hides it.
		Observable<RealmResults<Person>> persons = dataStore.queryLocksSortedByName()
				.asObservable().filter(ResultsToListFunction.getInstance());

		listSubscription = persons.subscribe(new LoggingSubscriber() {
			@Override
			public final void onNext(Object object) {
				RealmResults<Person> persons = (RealmResults<Person>) object;

				if (persons.size() > 0) {
					view.showCriticalWarning();
				} else {
					view.hideCriticalWarning();
				}
			}
		});

		reloadList();
	}

	PersonListView view;
	boolean refreshing;
	Subscription refreshSubscription;

	ModuleAccess permissions;

	public PersonListPresenter(
			MainThreadHandler schedulers,
			Navigator lockManager,
			RealmRepository dataStore,
			UserSession sessionManager,
			ModuleAccess permissions,
			VisitNavigator navigator,
			DepartmentRepository interactor
	) {
		this.schedulers = schedulers;
		this.lockManager = lockManager;
		this.dataStore = dataStore;
		this.sessionManager = sessionManager;
		this.permissions = permissions;
		this.navigator = navigator;
		this.interactor = interactor;
	}

	/**
	 * FilterType.ALL always comes first and the battery and gate-lock items always last, each with
	 * a count from its own query. The popup maps row positions to this order.
	 */
	List<FilterItem> createFilterItems() {
		List<FilterItem> items = new LinkedList<>();

		items.add(new FilterItem(FilterType.ALL));

		//	Lock-only users without the LockInstall role get no no-lock filter
		if (permissions.hasRole(Role.LockInstall)
				|| !permissions.isOnlyModule(Module.Lock))
		{
			long amount = dataStore.queryLocks().count();
			items.add(new FilterItem(FilterType.NO_LOCK, R.drawable.ic_dropmenu_block, R.string.item_no_lock, amount));
		}

		long amount = dataStore.queryLocksWithLowBattery()
				.count();
		items.add(new FilterItem(FilterType.BATTERY_WARNING, R.drawable.ic_dropdown_warning, R.string.item_battery_warning, amount));
		long gateLocksAmount = dataStore.queryPersonsWithGateLocks()
				.count();
		items.add(new FilterItem(FilterType.GATE_LOCK, R.drawable.ic_dropdown_gate, R.string.item_gate_lock, gateLocksAmount));

		return items;
	}

	private final MainThreadHandler schedulers;
	private RealmRepository dataStore;
	private Navigator lockManager;
	private UserSession sessionManager;
	private VisitNavigator navigator;
	private DepartmentRepository interactor;

	private int filterType = FilterType.ALL;

	private Subscription listSubscription;
	private Subscription filterSubscription;


	private final class RefreshSubscriber implements CompletableSubscriber {

		@Override
		public final void onCompleted() {
			view.hideRefresh();
			view.hideLoading();
			if (!refreshing) {
				view.showRefreshSuccess();
			}
			refreshing = false;
		}

		@Override
		public final void onError(Throwable error) {
			timber.log.Timber.v(error);
			view.hideRefresh();
			view.hideLoading();
			if (!refreshing) {
				view.showRefreshFailed();
			} else {
				view.showFetchDepartmentFailed();
			}
			refreshing = false;
		}

		@Override
		public final void onSubscribe(Subscription sub) {
			// Each new department load cancels the previous one, so only the latest refresh
			// reports to the view.
			if (refreshSubscription != null) {
				refreshSubscription.unsubscribe();
			}
			refreshSubscription = sub;
		}

	}

}
