package se.dravavia.tesapp.fragments.main.personlist;

import io.realm.RealmResults;

import rx.functions.Func1;

import se.dravavia.tesapp.data.model.Person;

/**
 * Maps a result set through its isLoaded() call for the list stream.
 */
final class ResultsToListFunction implements Func1 {

	private static final ResultsToListFunction INSTANCE = new ResultsToListFunction();

	private ResultsToListFunction() {}

	@Override public final Object call(Object t) {
		return ((RealmResults<Person>) t).isLoaded();
	}

	public static Func1 getInstance() {
		return INSTANCE;
	}

}
