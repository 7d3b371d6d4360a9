package se.dravavia.android.network.outgoing.payload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.responses.DataResponse;
import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.payload.types.Responsible;

/**
 * Base class for the request payloads. A request always expects some kind of Ack response back from
 * the server.
 */
public abstract class Request extends Payload {

    private static Logger LOGGER = LoggerFactory.getLogger(Request.class);

    /**
     * The timeout value that should decide how long the service waits before in and non-successful
     * response will be received from the server in ms.
     */
    private static final int REQUEST_TIMEOUT = 30 * 1000;

    @Override
    public String getTag() {
        return "Request";
    }

    @Override
    public int getTimeout() {
        // Replaces the -1 default, so requests get 30 s.
        return REQUEST_TIMEOUT;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    /**
     * The callback for requests. When a request is successful the server is expected to send a
     * incoming response object in return. That object will be delegated to this object.
     */
    public static abstract class Callback extends MessageCallback implements Responsible {
        @Override
        public void onResponse(IncomingResponse.Response response) {
            // Warns only; subclasses must override to consume responses.
            LOGGER.error("A request received an unhandled response of type {}", response.getType());
        }
    }

    /**
     * A typed request callback is a simplified version of the <code>Callback</code> class. A typed
     * callback expects exactly one response of a certain type or it will assume failure. It fails
     * if there are are no responses or more than one and it fails if the response is different than
     * it expected.
     */
    public static abstract class TypedCallback<T extends DataResponse.TypedData> extends Callback {

        private Class<T> mClazz;

        public TypedCallback(Class<T> clazz) {
            mClazz = clazz;
        }

        @Override
        public final void onResponse(IncomingResponse.Response response) {
            // Any other Response type calls onFailure.
            if (!(response instanceof DataResponse)) {
                LOGGER.warn("Couldn't cast response {} to expected response {}", response, mClazz);
                onFailure();
                return;
            }
            DataResponse dataResponse = (DataResponse) response;
            // Exactly one entry is accepted; zero or several entries call onFailure.
            if (dataResponse.DataResponses.size() == 1) {
                try {
                    // Class.cast also fails over to onFailure when the single entry has a
                    // different type.
                    T result = mClazz.cast((dataResponse.DataResponses.get(0)));
                    onResponse(result);
                } catch (ClassCastException e) {
                    LOGGER.warn("Couldn't cast response {} to expected response {}", dataResponse, mClazz);
                    onFailure();
                }
            } else {
                LOGGER.error("Expected one response {} but received multiple or none", dataResponse);
                onFailure();
            }
        }

        /**
         * The method that is called when the response has been validated and is the right type.
         *
         * @param response the typed response
         */
        public abstract void onResponse(T response);
    }
}
