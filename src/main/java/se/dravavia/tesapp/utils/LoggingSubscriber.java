package se.dravavia.tesapp.utils;

import timber.log.Timber;

/**
 * Generic subscriber that logs onCompleted and onError as default.
 */
public abstract class LoggingSubscriber<T> extends rx.Subscriber<T> {
    /**
     * Final so every subscriber shares this handling; subclasses only supply onNext.
     */
    @Override
    public final void onError(Throwable e) {
        Timber.e(e, "Error in subscriber!");
    }

    /**
     * Completion is only logged at debug level; nothing else happens.
     */
    @Override
    public final void onCompleted() {
        Timber.d("Subscriber completed");
    }
}
