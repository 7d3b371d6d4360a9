/*
 * Maps an Attachment element whose content arrives as the Data string, alongside its length,
 * content type and MD5. getType lets a DataResponse tell this payload apart from the other typed
 * data.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "Attachment")
public class AttachmentDto implements DataResponse.TypedData {
    @Element
    public String Data;
    @Element
    public int Length;
    @Element
    public String ContentType;
    @Element
    public String MD5;

    @Override
    public Type getType() {
        return Type.Attachment;
    }

    /**
     * Leaves Data out, so attachment content is never written to logs.
     */
    @Override
    public String toString() {
        return "AttachmentDto{" +
                "ContentType='" + ContentType + '\'' +
                ", Length=" + Length +
                ", MD5='" + MD5 + '\'' +
                ", Data='EXCLUDED_FROM_LOG'}";
    }
}
