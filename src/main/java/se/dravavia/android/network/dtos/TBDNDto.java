package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "TBDN")
public class TBDNDto implements DataResponse.TypedData {
    @Element
    public String Key;
    @Element
    public String Address;
    /**
     * UTC epoch seconds.
     */
    @Element
    public int ValidFromSecs;
    @Element
    public int ValidUntilSecs;

    @Override
    public Type getType() {
        return Type.TBDN;
    }

    @Override
    public String toString() {
        return "TBDNDto{" +
                "Key='EXCLUDED_FROM_LOG'" +
                ", Address='" + Address + '\'' +
                ", ValidFromSecs=" + ValidFromSecs +
                ", ValidUntilSecs=" + ValidUntilSecs +
                '}';
    }
}
