/*
 * Wraps a repository in a Runnable whose run hands it to
 * TimeChangedReceiver.startIfMissingAwakeningTask, so that call can be posted and run later.
 */
package se.dravavia.tesapp.background.receivers;

import se.dravavia.tesapp.data.RealmRepository;

final class TimeChangedTask implements Runnable {
  private final RealmRepository dataManager;

  private TimeChangedTask(RealmRepository dataManager) {
    this.dataManager = dataManager;
  }

  public static Runnable create(RealmRepository dataManager) {
    return new TimeChangedTask(dataManager);
  }

  @Override
  public void run() {
    TimeChangedReceiver.startIfMissingAwakeningTask(dataManager);
  }
}
