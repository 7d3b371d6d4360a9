/*
 * Shared, stateless combiner that packs the two person result sets of a combineLatest emission
 * into an Android Pair, keeping the argument order as first and second.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.util.Pair;

import io.realm.RealmResults;

import rx.functions.Func2;

import se.dravavia.tesapp.data.model.Person;

final class PairZipFunction implements Func2 {

	private static final PairZipFunction INSTANCE = new PairZipFunction();

	private PairZipFunction() {}

	@Override public final Object call(Object t, Object u) {
		return new Pair<>((RealmResults<Person>) t, (RealmResults<Person>) u);
	}

	public static Func2 getInstance() {
		return INSTANCE;
	}

}
