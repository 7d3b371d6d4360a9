package se.dravavia.tesapp.fragments.alarm2;

import android.util.Pair;

import io.realm.bv;

/**
 * Pairs the latest values of two streams so that one subscriber can read both lists.
 */
final class PairCombiner implements rx.b.g {
	private static final PairCombiner INSTANCE = new PairCombiner();

	private PairCombiner() {
	}

	public static rx.b.g getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object first, Object second) {
		return new Pair<>((bv) first, (bv) second);
	}
}
