package se.dravavia.android.network.converters;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * An implementation of the custom org.simpleframework 'Converter' marshalling interface.
 * Specifically for converting 'null' xml elements to the org.simpleframework in a sane way
 */
public final class WrapperConverter implements Converter {
    private Serializer serializer;

    /**
     * not supported
     * @param node The node target input
     */
    @Override
    public final Object read(final InputNode node) throws Exception {
        // Wrappers are only written, and reading one always yields null.
        return null;
    }

    /**
     * For doing prober null node or primitive to xml conversion
     * @param node The node target output
     * @param object The input as a ValueWrapper
     * @throws Exception
     */
    @Override
    public final void write(final OutputNode node, final Object object) throws Exception {
        final Object value = ((ValueWrapper) object).value;

        // Strings become the element text directly; any other non-null value is serialized into
        // the node, and null removes the element.
        if (value instanceof String) {
            node.setValue((String) value);
        } else if (value != null) {
            serializer.write(value, node);
        } else {
            node.remove();
        }
    }

    /**
     * Simple constructor setting serializer to use
     * @param serializer the serializer to use when ever custom stuff is needed
     */
    public WrapperConverter(final Serializer serializer) {
        this.serializer = serializer;
    }
}
