/*
 * Builds one Simple Persister whose RegistryStrategy sends the bound types through custom
 * converters instead of the default field mapping. The serializer is created first because the
 * message and wrapper converters are given that same instance and call back into it for nested
 * content. The bind calls can come after construction because the strategy holds the same registry
 * object.
 */
package se.dravavia.android.network.converters;

import java.util.Date;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Registry;
import org.simpleframework.xml.convert.RegistryStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

import se.dravavia.android.network.incoming.messages.IncomingMessage;
import se.dravavia.android.network.incoming.responses.login.LoginStatus;
import se.dravavia.android.network.incoming.responses.login.Role;

/**
 * A wrapper for the Simple serializer and associated registry that decodes
 * different kinds of responses one may receive from the Tundroid server
 */
public final class SerializerHolder {

    public Serializer serializer;
    public boolean strict = false;
    public SerializerHolder() throws Exception {
        strict = false;
        Registry registry = new Registry();
        RegistryStrategy strategy = new RegistryStrategy(registry);
        Format format = new Format(0, "<?xml version=\"1.0\"?>");
        serializer = new Persister(strategy, format);

        MessageConverter converter = new MessageConverter(serializer);
        WrapperConverter wrapperConverter = new WrapperConverter(serializer);

        registry.bind(IncomingMessage.class, converter);
        registry.bind(ValueWrapper.class, wrapperConverter);
        // Date is bound by class, so the registry creates the DateConverter itself; the other
        // bindings pass ready-built instances.
        registry.bind(Date.class, DateConverter.class);

        // Each enum type needs its own EnumConverter because the converter keeps the class it
        // parses into; an unknown value then reads as null instead of failing.
        registry.bind(Role.class, new EnumConverter<Role>(Role.class));
        registry.bind(se.dravavia.android.network.incoming.responses.login.Module.class, new EnumConverter<se.dravavia.android.network.incoming.responses.login.Module>(se.dravavia.android.network.incoming.responses.login.Module.class));
        registry.bind(LoginStatus.class, new EnumConverter<LoginStatus>(LoginStatus.class));
    }
}
