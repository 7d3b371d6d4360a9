package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.bv;
import rx.b.f;

/**
 * A stateless shared instance that passes the Realm result through e() on the bv type.
 */
final class RealmObservableUnwrapper implements f {
  private static final RealmObservableUnwrapper instance = new RealmObservableUnwrapper();

  private RealmObservableUnwrapper() {}

  public static f getInstance() {
    return instance;
  }

  @Override
  public Object call(Object o) {
    return ((bv) o).e();
  }
}
