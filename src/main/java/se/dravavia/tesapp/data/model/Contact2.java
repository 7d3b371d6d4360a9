/*
 * Holds an attachment record in Realm, keyed by its attachment ID. The accessors map to
 * differently named fields: the ID lives in name, the data in address, the content type in phone,
 * the MD5 value in email, the length in level and the downloaded date in birthDate.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Contact2 extends RealmObject {
    private String address;
    private String email;
    private Date birthDate;
    private int level;
    @PrimaryKey
    @RealmField("AttachmentID")
    private String name;
    private String phone;

    /**
     * The key stays null until setAttachmentID is called.
     */
    public Contact2() {
    }

    public void setLength(int length) {
        this.level = length;
    }

    public void setDownloadedDate(Date downloadedDate) {
        this.birthDate = downloadedDate;
    }

    public void setAttachmentID(String attachmentID) {
        this.name = attachmentID;
    }

    public String getAttachmentID() {
        return this.name;
    }

    public void setContentType(String contentType) {
        this.phone = contentType;
    }

    public String getContentType() {
        return this.phone;
    }

    public void setMD5(String md5) {
        this.email = md5;
    }

    public int getLength() {
        return this.level;
    }

    public void setData(String data) {
        this.address = data;
    }

    public String getMD5() {
        return this.email;
    }

    public String getData() {
        return this.address;
    }

    public Date getDownloadedDate() {
        return this.birthDate;
    }

}
