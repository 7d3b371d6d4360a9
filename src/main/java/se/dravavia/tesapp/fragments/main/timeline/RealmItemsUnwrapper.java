package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;
import rx.functions.Func1;

/**
 * A stateless singleton that applies isLoaded() to the incoming RealmResults.
 */
final class RealmItemsUnwrapper implements Func1 {
  private static final RealmItemsUnwrapper instance = new RealmItemsUnwrapper();

  private RealmItemsUnwrapper() {}

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object o) {
    return ((RealmResults) o).isLoaded();
  }
}
