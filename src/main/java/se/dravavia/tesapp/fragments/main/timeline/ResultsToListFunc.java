package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every subscriber.
 */
final class ResultsToListFunc implements Func1
{
	private static final ResultsToListFunc instance;

	static
	{
		instance = new ResultsToListFunc();
	}

	private ResultsToListFunc()
	{
	}

	public static Func1 getInstance()
	{
		return instance;
	}

	@Override
	public final Object call(Object input)
	{
		// The input must be a RealmResults, or the cast throws ClassCastException.
		return ((RealmResults) input).isLoaded();
	}
}
