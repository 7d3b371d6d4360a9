package se.dravavia.tesapp.fragments.alarm2;

import io.realm.RealmResults;

/**
 * Maps a results object to its isLoaded() value. The presenter applies it to the alarm query stream.
 */
final class ItemsExtractor implements rx.functions.Func1 {
	private static final ItemsExtractor INSTANCE = new ItemsExtractor();

	private ItemsExtractor() {
	}

	public static rx.functions.Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object items) {
		return ((RealmResults) items).isLoaded();
	}
}
