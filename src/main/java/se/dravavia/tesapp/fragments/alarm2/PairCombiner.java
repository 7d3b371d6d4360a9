/*
 * Joins the latest active-alarm and presence results into one Pair for combineLatest; first holds
 * the alarms and second the presence items.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.util.Pair;

import io.realm.RealmResults;

final class PairCombiner implements rx.functions.Func2 {
	private static final PairCombiner INSTANCE = new PairCombiner();

	private PairCombiner() {
	}

	public static rx.functions.Func2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object first, Object second) {
		return new Pair<>((RealmResults) first, (RealmResults) second);
	}
}
