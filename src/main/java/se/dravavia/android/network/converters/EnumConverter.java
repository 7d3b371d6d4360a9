package se.dravavia.android.network.converters;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * An implementation of the custom org.simpleframework 'Converter' marshalling interface.
 * Specifically for converting String to a specific enum of the type provided on creation
 */
public class EnumConverter<T extends Enum<T>> implements Converter {
    /**
     * The logger for the enum converter
     */
    private static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(EnumConverter.class);
    /**
     * The enum type to handle
     */
    private final Class<T> enumType;

    /**
     * Convert any mismatched enum value to a 'null' enum.
     * @param node The node target input
     * @return the enum or 'null'
     * @throws Exception
     */
    @Override
    public Object read(InputNode node) throws Exception {
        // An unknown name gives null rather than failing the whole message.
        return readEnum(node);
    }

    /**
     * Write the enum's toString() value.
     * @param node The node target output
     * @param value The enum to convert
     * @throws Exception
     */
    @Override
    public void write(OutputNode node, Object value) throws Exception {
        // Writes toString(), which matches valueOf() only while no enum overrides toString().
        Enum e = (Enum) value;
        node.setValue(e.toString());
    }

    /**
     * Create a new converter for the given enum type
     * @param enumType the enum type
     */
    public EnumConverter(Class<T> enumType) {
        this.enumType = enumType;
    }

    /**
     * For handling the read() of the specific generified enum type
     * @param node the node target input
     * @return the enum
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private T readEnum(InputNode node) throws Exception {
        String value = node.getValue();
        Enum e = null;
        try {
            // The match is exact and case-sensitive. A null value makes valueOf throw
            // NullPointerException, which this catch does not handle.
            e = Enum.valueOf(enumType, value);
        } catch (IllegalArgumentException ex) {
            log.warn("New unknown enum of node {} with value {}", node.getName(), value);
            log.debug("Failed parsing enum", ex);
        }
        return (T) e;
    }

}
