/*
 * Login request body: credentials, device and SIM identity, phone details, and the two-factor
 * value with its type. No constructor sets the fields, so each starts as null.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.login;

public class LoginSentData {
    public String username;
    public String deviceId;
    public String password;
    public String appType;
    public String phoneName;
    public String phoneNumber;
    public String twoFactor;
    public String imsi;
    public String twoFactorType;
    public String manufacturer;
    public String osVersion;
    public String phoneModel;
    public String simCardOperator;
}
