package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.bv;
import rx.b.f;

/**
 * A stateless singleton that applies e() to the incoming bv.
 */
final class RealmItemsUnwrapper implements f {
  private static final RealmItemsUnwrapper instance = new RealmItemsUnwrapper();

  private RealmItemsUnwrapper() {}

  public static f getInstance() {
    return instance;
  }

  @Override
  public Object call(Object o) {
    return ((bv) o).e();
  }
}
