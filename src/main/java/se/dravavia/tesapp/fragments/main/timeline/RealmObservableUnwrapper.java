package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

/**
 * A stateless shared instance that passes the Realm result through isLoaded() on the RealmResults type.
 */
final class RealmObservableUnwrapper implements Func1 {
  private static final RealmObservableUnwrapper instance = new RealmObservableUnwrapper();

  private RealmObservableUnwrapper() {}

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object o) {
    return ((RealmResults) o).isLoaded();
  }
}
