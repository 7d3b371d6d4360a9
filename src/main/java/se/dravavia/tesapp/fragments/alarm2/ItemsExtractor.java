package se.dravavia.tesapp.fragments.alarm2;

import io.realm.bv;

/**
 * Maps a results object to its e() value. The presenter applies it to the alarm query stream.
 */
final class ItemsExtractor implements rx.b.f {
	private static final ItemsExtractor INSTANCE = new ItemsExtractor();

	private ItemsExtractor() {
	}

	public static rx.b.f getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object items) {
		return ((bv) items).e();
	}
}
