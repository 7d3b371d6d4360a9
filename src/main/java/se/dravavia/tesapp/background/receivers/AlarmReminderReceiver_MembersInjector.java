package se.dravavia.tesapp.background.receivers;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class AlarmReminderReceiver_MembersInjector
    implements MembersInjector<AlarmReminderReceiver> {

  private final Provider<RealmRepository> dataManagerProvider;

  private final Provider<AlarmPlayer> alarmManagerProvider;

  private final Provider<UserSession> preferencesProvider;

  private AlarmReminderReceiver_MembersInjector(
      Provider<RealmRepository> dataManagerProvider,
      Provider<AlarmPlayer> alarmManagerProvider,
      Provider<UserSession> preferencesProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AlarmReminderReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.alarmManager = alarmManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<AlarmReminderReceiver> create(
      Provider<RealmRepository> dataManagerProvider,
      Provider<AlarmPlayer> alarmManagerProvider,
      Provider<UserSession> preferencesProvider) {
    return new AlarmReminderReceiver_MembersInjector(
        dataManagerProvider, alarmManagerProvider, preferencesProvider);
  }
}
