package se.dravavia.android.network.converters;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import se.dravavia.android.network.incoming.messages.IncomingAck;
import se.dravavia.android.network.incoming.messages.IncomingError;
import se.dravavia.android.network.incoming.messages.IncomingMessage;
import se.dravavia.android.network.incoming.messages.IncomingNack;
import se.dravavia.android.network.incoming.messages.IncomingPost;
import se.dravavia.android.network.incoming.messages.IncomingResponse;

/**
 * An implementation of the custom org.simpleframework 'Converter' marshalling interface.
 * Specifically for converting all different kinds of xml data we may receive from the Tundroid server
 */
public final class MessageConverter implements Converter {
    private Serializer serializer;

    /**
     * Convert any xml to a IncomingMessage
     * @param node The node target input
     * @return the input as an IncomingMessage
     * @throws Exception
     */
    @Override
    public final Object read(final InputNode node) throws Exception {
        // The element name picks the subtype. An unknown name throws IllegalArgumentException from
        // valueOf, so the default branch only catches new enum constants that have no case here.
        final IncomingMessage.Type messageType = IncomingMessage.Type.valueOf(node.getName());
        IncomingMessage message;

        switch (messageType) {
            case Ack:
                // Each case reads with a concrete class, so this converter is not invoked again
                // for the same node.
                message = serializer.read(IncomingAck.class, node);
                break;
            case Response:
                message = serializer.read(IncomingResponse.class, node);
                break;
            case Nack:
                message = serializer.read(IncomingNack.class, node);
                break;
            case Error:
                message = serializer.read(IncomingError.class, node);
                break;
            case Post:
                message = serializer.read(IncomingPost.class, node);
                break;
            default:
                throw new UnsupportedOperationException("Not supported XML data");
        }

        return message;
    }

    /**
     * not supported
     * @param node The node target input
     * @param object The input as an IncomingMessage
     * @throws Exception
     */
    @Override
    public final void write(final OutputNode node, final Object object) throws Exception {
        // Incoming messages are read only; any write fails.
        throw new UnsupportedOperationException("WTF Are you doing?");
    }

    /**
     * Simple constructor setting serializer to use
     * @param serializer the serializer to use when ever custom stuff is needed
     */
    public MessageConverter(final Serializer serializer) {
        this.serializer = serializer;
    }
}
