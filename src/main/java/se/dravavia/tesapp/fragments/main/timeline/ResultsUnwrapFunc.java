package se.dravavia.tesapp.fragments.main.timeline;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every subscriber.
 */
final class ResultsUnwrapFunc implements Func1
{
	private static final ResultsUnwrapFunc instance;

	static
	{
		instance = new ResultsUnwrapFunc();
	}

	private ResultsUnwrapFunc()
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
		return ((RealmResults)input).isLoaded();
	}
}
