/*
 * Wraps the AuthenticationInfo entries of one payload. It has no toString, so inside
 * DataResponse's output it prints as the default class name and hash code.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.AuthenticationInfoDto;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class AuthenticationInfoList implements DataResponse.TypedData {

    /**
     * Unlike its siblings this list omits required = false, so a payload with no
     * AuthenticationInfo children fails to deserialize.
     */
    @ElementList(inline = true, entry = "AuthenticationInfo")
    public List<AuthenticationInfoDto> AuthenticationInfos;

    @Override
    public Type getType() {
        return Type.AuthenticationInfoList;
    }
}
