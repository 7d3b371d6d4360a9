/*
 * Maps a LockSecret element for the lock at BTAddress, with a flag saying whether the secret needs
 * changing. getType marks it as lock-secret data within a DataResponse.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "LockSecret")
public class LockSecretDto implements DataResponse.TypedData {
    @Element
    public String BTAddress;
    @Element
    public boolean NeedsChange;
    @Element
    public String SecretMsg;

    @Override
    public Type getType() {
        return Type.LockSecret;
    }

    /**
     * SecretMsg is replaced by a marker, so the secret never appears in logs.
     */
    @Override
    public String toString() {
        return "LockSecretDto{" +
                "BTAddress='" + BTAddress +
                "'NeedsChange='" + NeedsChange +
                "'SecretMsg='EXCLUDED_FROM_LOG" +
                '}';
    }
}
