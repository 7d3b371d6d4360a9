/*
 * Contract for objects that serialize themselves onto a data stream.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataOutputStream;
import java.io.IOException;

public interface Encodable {
    void write(final DataOutputStream out) throws IOException;
}
