/*
 * Receives a list of firmware version strings from an Rx stream. A non-empty list is stored
 * through a FirmwareVersionsUpdate on the requester's database and reported with onSuccess, while
 * a null or empty list is reported with onEmpty. Stream errors become callback.onError.
 */
package se.dravavia.tesapp.sync;

import java.util.List;

import se.dravavia.tesapp.sync.callback.FirmwareCallback;

public final class FirmwareSubscriber extends rx.Subscriber {
    final FirmwareRequester firmwareRequester;
    final FirmwareCallback callback;

    public FirmwareSubscriber(FirmwareRequester firmwareRequester, FirmwareCallback callback) {
        this.firmwareRequester = firmwareRequester;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        // Unchecked cast: the emitted object must be a List<String>.
        @SuppressWarnings("unchecked") List<String> firmwareVersions = (List<String>) o;
        if (!(firmwareVersions == null || firmwareVersions.size() <= 0)) {
            firmwareRequester.context.database.execute(new FirmwareVersionsUpdate(firmwareVersions));
            callback.onSuccess();
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public void onCompleted() {
        // Don't care
    }

    @Override
    public void onError(Throwable throwable) {
        callback.onError();
    }
}
