package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.bv;
import rx.b.f;

/**
 * A stateless singleton that applies e() to the incoming bv.
 */
final class RealmSnapshotUnwrapper implements f {
  private static final RealmSnapshotUnwrapper instance = new RealmSnapshotUnwrapper();

  private RealmSnapshotUnwrapper() {}

  public static f getInstance() {
    return instance;
  }

  @Override
  public Object call(Object o) {
    return ((bv) o).e();
  }
}
