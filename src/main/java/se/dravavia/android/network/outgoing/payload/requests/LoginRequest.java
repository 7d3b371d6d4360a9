/*
 * Builds the login payload written as an MELoginRequest element from credentials, one login
 * identifier chosen by the auth method, and device and version data read from caller-supplied
 * interfaces. Each constructor fills separate groups of fields through private helpers, so their
 * order does not change the result, and the auth method check runs last. The request goes out with
 * Login priority, a timeout of 25000 and a maxRetry of 0.
 */
package se.dravavia.android.network.outgoing.payload.requests;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.c.AuthMethod;
import se.dravavia.android.network.crypto.Hashing;
import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Request;

@Default
@Root(name = "MELoginRequest")
public final class LoginRequest extends Request
{

    private final int ProtocolVersion = 2;
    private static Logger LOGGER = LoggerFactory.getLogger(LoginRequest.class);

    /**
     * Supplies device identity; each getter is read once by setDeviceInfo during construction, so
     * later changes at the source do not reach this request.
     */
    public interface PhoneInfo
    {
        String getDeviceId();
        String getSimSerialNumber();
        String getSimOperatorName();
        String getManufacturer();
        String getModel();
    }

    public interface VersionInfo
    {
        String getApplicationVersion();
        String getSystemVersion();
    }

    public interface DeviceSettings
    {
        String getPhoneName();
        String getAddress();
        String getSecondaryAddress();
        String getPhoneNumber();
    }

    // Login method
    private @Element(required = false) String Username;
    /**
     * Only one of Username, OneTimePwd and RFID is filled by setupForLoginType; all three are
     * optional, so the two left null are omitted.
     */
    private @Element(required = false) String OneTimePwd;
    private @Element(required = false) String RFID;

    // Login data
    private String Password;
    /**
     * Under the two-password constructor this is stored as given; under the other it is the RSA
     * result of the plain password, or null when encryption throws.
     */
    private String Pwd2;
    private String ApplicationVersion;
    private String OSVersion;

    // Device data
    private String IMEI;
    private @Element(required = false) String IMSI;
    private String PhoneModel;
    private String Manufacturer;
    private @Element(required = false) String SIMCardOperator;
    private String MENumber;
    private @Path("DeviceSettings") String ServerAddress;
    private @Path("DeviceSettings") String SecondaryServerAddress;
    private @Path("DeviceSettings") String PhoneName;


    /**
     * Takes password and pwd2 already prepared and stores them unchanged, unlike the other
     * constructor, which derives both from one plain password.
     */
    public LoginRequest(String value, String password, String pwd2, AuthMethod authMethod, PhoneInfo phoneInfo,
                        DeviceSettings deviceSettings, VersionInfo versionInfo)
    {
        Password = password;
        Pwd2 = pwd2;
        setDeviceInfo(phoneInfo, versionInfo);
        setFromDeviceSettings(deviceSettings);
        // Runs last; a null or unhandled auth method throws here, so no half-built request is
        // returned.
        setupForLoginType(value, authMethod);
    }

    public LoginRequest(String value, String password, AuthMethod authMethod,
                        PhoneInfo phoneInfo, DeviceSettings deviceSettings, VersionInfo versionInfo)
    {
        setPasswords(password);
        setDeviceInfo(phoneInfo, versionInfo);
        setFromDeviceSettings(deviceSettings);
        setupForLoginType(value, authMethod);
    }

    private void setupForLoginType(String value, AuthMethod authMethod)
    {
        // Initialize depending on login type
        switch (authMethod)
        {
            case USERNAME:
                Username = value;
                break;
            case YUBICO:
                OneTimePwd = value;
                break;
            case RFID:
                RFID = value;
                break;
            // Reached for any AuthMethod constant without a case above, so a new constant needs
            // its own case or logins using it fail.
            default:
                throw new RuntimeException("Unknown login type");
        }
    }

    private void setPasswords(String password)
    {
        // The stored Password is the hash, never the plain text, so getPassWord returns the hash
        // for requests built this way.
        Password = Hashing.hash(password);
        String pwd2 = null;
        try
        {
            pwd2 = Hashing.encryptRsa(password);
        }
        catch (Exception e)
        {
            // An encryption failure is only logged at debug level and leaves Pwd2 null, so
            // construction still succeeds.
            LOGGER.debug("Failed to generate pwd2 with RSA encryption.", e);
        }
        Pwd2 = pwd2;
    }

    private void setDeviceInfo(PhoneInfo phoneInfo, VersionInfo versionInfo)
    {
        IMEI = phoneInfo.getDeviceId();
        IMSI = phoneInfo.getSimSerialNumber();
        SIMCardOperator = phoneInfo.getSimOperatorName();
        Manufacturer = phoneInfo.getManufacturer();
        PhoneModel = phoneInfo.getModel();
        OSVersion = versionInfo.getSystemVersion();
        ApplicationVersion = versionInfo.getApplicationVersion();
    }

    private void setFromDeviceSettings(DeviceSettings deviceSettings)
    {
        PhoneName = deviceSettings.getPhoneName();
        MENumber = deviceSettings.getPhoneNumber();
        ServerAddress = deviceSettings.getAddress();
        SecondaryServerAddress = deviceSettings.getSecondaryAddress();
    }

    public final Priority getPriority()
    {
        return Priority.Login;
    }

    public final int getTimeout()
    {
        return 25000;
    }

    public final int maxRetry()
    {
        return 0;
    }

    /**
     * Every LoginRequest equals every other, regardless of credentials or device data.
     */
    public final boolean equals(Object o)
    {
        return (o instanceof LoginRequest);
    }

    @Override
    public final String toString()
    {
        // Both password fields are replaced by a placeholder, so neither the hash nor the RSA
        // value appears in logs.
        return "LoginRequest{" +
        "Username='" + Username + '\'' +
        ", OneTimePwd='" + OneTimePwd + '\'' +
        ", RFID='" + RFID + '\'' +
        ", Password='EXCLUDED_FROM_LOG'" +
        ", Pwd2='EXCLUDED_FROM_LOG'" +
        ", ApplicationVersion='" + ApplicationVersion + '\'' +
        ", ProtocolVersion=" + ProtocolVersion +
        ", OSVersion='" + OSVersion + '\'' +
        ", IMEI='" + IMEI + '\'' +
        ", IMSI='" + IMSI + '\'' +
        ", PhoneModel='" + PhoneModel + '\'' +
        ", Manufacturer='" + Manufacturer + '\'' +
        ", SIMCardOperator='" + SIMCardOperator + '\'' +
        ", MENumber='" + MENumber + '\'' +
        ", ServerAddress='" + ServerAddress + '\'' +
        ", SecondaryServerAddress='" + SecondaryServerAddress + '\'' +
        ", PhoneName='" + PhoneName + '\'' +
        '}';
    }

    public final String getPassWord()
    {
        return Password;
    }

    public final String getUserName()
    {
        return Username;
    }

    public final String getModel()
    {
        return PhoneModel;
    }

    public final String getPhoneNumber()
    {
        return MENumber;
    }

    public final String getIMEI() { return IMEI; }

    public final String getAppVersion() { return ApplicationVersion; }

}
