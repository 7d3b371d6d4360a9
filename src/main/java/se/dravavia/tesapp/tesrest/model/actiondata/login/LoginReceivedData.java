/*
 * Login reply body, with string constants that name the known status values, the two-factor types
 * and the two-factor error codes. Besides the session identity, it carries settings such as PIN
 * use, key lock timeout, visit retention and auto-upgrade. It also lists the departments and
 * features, and holds a nested DM80Settings.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.login;

import java.util.List;

public class LoginReceivedData {
    public static final String STATUS_OK = "OK";
    public static final String BAD_CREDENTIALS = "BadCredentials";
    public static final String BAD_PHONE_NBR = "PhoneBlocked";
    public static final String ACCOUNT_DISABLED = "AccountDisabled";
    public static final String VERSION_OUTDATED = "OutdatedVersion";
    public static final String NO_PERMISSIONS = "NoPermissions";
    public static final String TWO_FACTOR_NONE = "None";
    public static final String TWO_FACTOR_SMS = "Sms";
    public static final String TWO_FACTOR_YubiKey = "Yubico";
    public static final String TWO_FACTOR_RFID = "Rfid";

    /**
     * Each two-factor error code is the type value prefixed with TwoFactor_; for example, Sms
     * becomes TwoFactor_Sms.
     */
    public static final String TWO_FACTOR_ERROR_SMS = "TwoFactor_Sms";
    public static final String TWO_FACTOR_ERROR_YubiKey = "TwoFactor_Yubico";
    public static final String TWO_FACTOR_ERROR_RFID = "TwoFactor_Rfid";

    public String status;
    public String timeZone;
    public String authorization;
    public String personnelID;
    public String personnelName;
    public String tesVersion;
    public String twoFactorType;
    public String requiredAppVersionAndroid;
    public String requiredAppUrlAndroid;
    public boolean pinCodeEnabled;
    public int keyLockTimeout;
    public boolean autoUpgrade;
    public int timeToStoreFinishedVisits;
    public boolean dm80Only;
    public List<DepartmentReceivedData> departments;
    public List<String> features;

    public DM80Settings dm80;

    /**
     * A non-static inner class, so each instance belongs to an enclosing LoginReceivedData. Its
     * features list is separate from the outer features list.
     */
    public class DM80Settings {
        public String version;
        public List<String> features;
    }

    public int lssGracePeriod;
}
