/*
 * Maps an AuthenticationInfo element. Every field is required, so a missing element fails the
 * read, and both validity dates are read as Date values.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AuthenticationInfo")
public class AuthenticationInfoDto {
    @Element
    public String PersonnelID;
    @Element
    public String FirstName;
    @Element
    public String LastName;
    @Element
    public String UserName;

    @Element
    public String Authentication;
    @Element
    public int SmartCardID;
    @Element
    public Date ValidFromDateTime;
    @Element
    public Date ValidToDateTime;
}
