/*
 * Persists the logged-in user's session in the SESSION_USER_PREF shared preferences, using the
 * SharedPreferencesStore helpers and the inherited preferences field. saveCredentials clears the
 * store before writing the username, password hash, RSA value and app version. It must therefore
 * run before saveLoginData and saveDepartment, which add server settings, module and feature sets
 * and department roles without clearing, and which both set HAS_SESSION. The getters read these
 * keys back, returning fixed defaults for keys never written. clear also passes the emptied
 * session to CrashReporting.
 */
package se.dravavia.tesapp.managers.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import se.dravavia.android.network.c.AuthMethod;
import se.dravavia.android.network.crypto.Hashing;
import se.dravavia.tesapp.CrashReporting;
import se.dravavia.tesapp.data.SharedPreferencesStore;
import se.dravavia.tesapp.data.model.Identifier;
import se.dravavia.tesapp.data.model.Label;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.tesrest.model.actiondata.login.DepartmentReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.ModuleType;

public final class UserSession extends SharedPreferencesStore {

    public UserSession(Context context) {
        super(context, "SESSION_USER_PREF");
    }

    public final String getPersonnelId() {
        return getString("PERSONNEL_ID");
    }

    public final String getDepartmentGuid() {
        return getString("DEPARTMENT_GUID");
    }

    public final String getDepartmentName() {
        return getString("DEPARTMENT_NAME");
    }

    /**
     * @return Set of role names of the current department.
     */
    public final Set<String> getRoles() {
        return getStringSet("ROLES");
    }

    public final Set<String> getModules() {
        return getStringSet("MODULES");
    }

    public final boolean hasSession() {
        // False on a fresh store, since only saveDepartment and saveLoginData write HAS_SESSION.
        return preferences.getBoolean("HAS_SESSION", false);
    }

    public final Set<String> getAllModules() {
        return getStringSet("ALL_MODULES");
    }

    /**
     * @param department Department to associate the session information with.
     */
    protected final void saveDepartment(Tenant department) {
        // All department writes are batched in one editor and committed together by apply, which
        // updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DEPARTMENT_GUID", department.getCode());
        editor.putString("DEPARTMENT_NAME", department.getName());

        // Role names come from department.getRooms(). The TreeSet sorts them and drops duplicates,
        // so rooms with roles B, A, B store {A, B}.
        List<Identifier> roles = department.getRooms();
        Set<String> roleSet = new TreeSet<>();
        for (Identifier role : roles) {
            roleSet.add(role.getRole());
        }
        editor.putStringSet("ROLES", roleSet);
        editor.putStringSet("MODULES", toStringSet(department.getUnits()));
        editor.putBoolean("HAS_SESSION", true);
        editor.apply();
    }

    /**
     * Collects each label's module name, sorted and without duplicates. An empty list gives an
     * empty set, and labels must not be null.
     */
    private static Set<String> toStringSet(List<Label> labels) {
        Set<String> set = new TreeSet<>();
        for (Label label : labels) {
            set.add(label.getModule());
        }
        return set;
    }

    public final void updateLastActivity() {
        putLong("LAST_ACTIVITY", System.currentTimeMillis());
    }

    public final long getLastActivity() {
        // Returns 0 until updateLastActivity has stored a wall-clock time in milliseconds.
        return preferences.getLong("LAST_ACTIVITY", 0);
    }

    /**
     * Stores the current time as the last message request.
     *
     * @return the previous message request time, as a date or null if no request has been made.
     */
    public final Date getAndSetLastMessageRequest() {
        Date newDate = new Date();
        // The previous value is read before it is overwritten, and -1 marks "never requested". A
        // first call returns null and stores now, and a later call returns that stored time.
        long lastMessageRequest = preferences.getLong("LAST_MESSAGE_REQUEST", -1);
        putDate("LAST_MESSAGE_REQUEST", newDate);

        if (lastMessageRequest == -1) {
            return null;
        }
        return new Date(lastMessageRequest);
    }

    /**
     * Puts back a message request time (null: no request made), for a request that failed.
     */
    public final void setLastMessageRequest(Date date) {
        // Writing -1 for null makes the next getAndSetLastMessageRequest return null, as if the
        // failed request had not been made.
        putLong("LAST_MESSAGE_REQUEST", date == null ? -1 : date.getTime());
    }

    public final String getUsername() {
        return getString("USERNAME");
    }

    public final AuthMethod getLoginType() {
        String type = getString("LOGIN_TYPE");
        // A missing or empty type falls back to USERNAME. A stored name that is not an AuthMethod
        // constant makes valueOf throw IllegalArgumentException.
        if (TextUtils.isEmpty(type)) {
            return AuthMethod.USERNAME;
        } else {
            return AuthMethod.valueOf(type);
        }
    }

    public final int getAppVersion() {
        // Returns -1 until saveCredentials has stored the version code.
        return preferences.getInt("APP_VERSION", -1);
    }

    /**
     * @return MD5 hashed password.
     */
    public final String getPasswordMd5() {
        return getString("PASSWORD_MD5");
    }

    /**
     * @return Stored RSA password value.
     */
    public final String getPasswordRsa() {
        return getString("PASSWORD_RSA");
    }

    /**
     * Clears the session, then saves username, MD5 hashed password and
     * the app version to shared preferences.
     *
     * @param username username
     * @param password password
     */
    protected final void saveCredentials(String username, String password) {
        // Clearing first removes every key from an earlier session, including HAS_SESSION and the
        // department and feature data, before the new user's values go in.
        clear();

        putString("USERNAME", username);
        // Only the hash is stored; checkPassword hashes the candidate the same way.
        putString("PASSWORD_MD5", Hashing.hash(password));
        try {
            putString("PASSWORD_RSA", Hashing.encryptRsa(password));
        } catch (Exception e) {
            timber.log.Timber.w(e, "Failed to encrypt the password");
        }
        putVersionCode("APP_VERSION");
    }

    /**
     * @param password Password to be checked against stored password
     * @return true if password is correct.
     */
    public final boolean checkPassword(String password) {
        String storedPassword = getString("PASSWORD_MD5");
        String hashedPassword = Hashing.hash(password);

        // Compares two hashes, so a match means the candidate hashes to the same value as the one
        // saved by saveCredentials.
        return storedPassword.equals(hashedPassword);
    }

    /**
     * This getter and the settings getters after it return their hard-coded defaults until
     * saveLoginData writes the matching key. For example, keyLockTimeout reads 30 and
     * beepVoiceAlarm reads 10 on a fresh store.
     */
    public final int getTimeToStoreFinishedVisits() {
        return preferences.getInt("timeToStoreFinishedVisits", 90000);
    }

    public final void setTokenSent(boolean allSet) {
        putBoolean("TOKEN_SENT", allSet);
    }

    public final String getRequiredAppUrl() {
        return preferences.getString("requiredAppUrl", "");
    }

    public final String getRequiredAppVersion() {
        return preferences.getString("requiredAppVersion", "0");
    }

    public final int getKeyLockTimeout() {
        return preferences.getInt("keyLockTimeout", 30);
    }

    public final boolean isPinCodeEnabled() {
        return preferences.getBoolean("pinCodeEnabled", false);
    }

    public final int getBeepVoiceAlarm() {
        return preferences.getInt("beepVoiceAlarm", 10);
    }

    public final int getBeepTechnicalAlarm() {
        return preferences.getInt("beepTechnicalAlarm", 1);
    }

    public final int getLssGracePeriod() {
        return preferences.getInt("lssGracePeriod", 0);
    }

    public final String getTimezone() {
        return preferences.getString("timezone", null);
    }

    /**
     * @return Authentication token for TES REST, or null if none is stored.
     */
    public final String getRestAuthenticationToken() {
        return preferences.getString("restAuthenticationToken", null);
    }

    /**
     * @return A set of Dm80 features enabled on the server.
     */
    public final Set<String> getEnabledDm80Features() {
        return getStringSet("enabled_dm80_features");
    }

    /**
     * @return A set of TES features enabled on the server.
     */
    public final Set<String> getEnabledTesFeatures() {
        return getStringSet("enabled_tes_features");
    }

    /**
     * Saves contents of login response to shared preferences.
     *
     * @param loginReceivedData response to login request as POJO
     */
    protected final void saveLoginData(LoginReceivedData loginReceivedData) {
        SharedPreferences.Editor editor = preferences.edit();

        // NAME and PERSONNEL_ID are written directly, while the optional fields below go through
        // the IfNotNull helpers.
        editor.putString("NAME", loginReceivedData.personnelName);
        editor.putString("PERSONNEL_ID", loginReceivedData.personnelID);
        putIntIfNotNull(editor, "timeToStoreFinishedVisits", loginReceivedData.timeToStoreFinishedVisits);
        putStringIfNotNull(editor, "requiredAppUrl", loginReceivedData.requiredAppUrlAndroid);
        putStringIfNotNull(editor, "requiredAppVersion", loginReceivedData.requiredAppVersionAndroid);
        putIntIfNotNull(editor, "keyLockTimeout", loginReceivedData.keyLockTimeout);
        putBooleanIfNotNull(editor, "pinCodeEnabled", loginReceivedData.pinCodeEnabled);
        putIntIfNotNull(editor, "lssGracePeriod", loginReceivedData.lssGracePeriod);
        putStringIfNotNull(editor, "restAuthenticationToken", loginReceivedData.authorization);
        putStringIfNotNull(editor, "timezone", loginReceivedData.timeZone);
        putStringIfNotNull(editor, "tesVersion", loginReceivedData.tesVersion);

        // TES features are always rewritten, so a login whose features list is null stores an
        // empty set via toSet.
        editor.putStringSet("enabled_tes_features", toSet(loginReceivedData.features));

        putBooleanIfNotNull(editor, "autoUpgrade", loginReceivedData.autoUpgrade);
        putBooleanIfNotNull(editor, "dm80Only", loginReceivedData.dm80Only);

        // When the response has no dm80 block, dm80Version and enabled_dm80_features are not
        // touched here.
        if (loginReceivedData.dm80 != null) {
            putStringIfNotNull(editor, "dm80Version", loginReceivedData.dm80.version);
            editor.putStringSet("enabled_dm80_features", toSet(loginReceivedData.dm80.features));
        }

        // First add to hashSet to ensure no duplicates
        HashSet<ModuleType> moduleSet = new HashSet<>();
        // Module types are merged across all departments, so departments with {A, B} and {B, C}
        // give {A, B, C}. departments must not be null.
        for (DepartmentReceivedData department : loginReceivedData.departments) {
            moduleSet.addAll(department.modules);
        }

        Set<String> moduleStringSet = new HashSet<>();

        for (ModuleType moduleType : moduleSet) {
            // Modules are stored by their toString names, the form read back by getAllModules.
            moduleStringSet.add(moduleType.toString());
        }

        editor.putStringSet("ALL_MODULES", moduleStringSet);

        editor.putBoolean("HAS_SESSION", true);
        editor.apply();
    }

    /**
     * A null list gives an empty set. Otherwise the strings are sorted and duplicates dropped.
     */
    private static Set<String> toSet(List<String> list) {
        Set<String> set = new TreeSet<>();
        if (list != null) {
            set.addAll(list);
        }
        return set;
    }

    public final void disableDm80Feature(Dm80Feature feature) {
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> disabledFeatures = getStringSet("disabled_dm80_features");
        // Disabling an already disabled feature leaves the set as it was, and the set is written
        // back either way.
        if (!disabledFeatures.contains(feature.toString())) {
            disabledFeatures.add(feature.toString());
        }
        editor.putStringSet("disabled_dm80_features", disabledFeatures);
        editor.apply();
    }

    public final void enableDm80Feature(Dm80Feature feature) {
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> disabledFeatures = getStringSet("disabled_dm80_features");
        // Enabling a feature that is not disabled changes nothing beyond rewriting the set.
        if (disabledFeatures.contains(feature.toString())) {
            disabledFeatures.remove(feature.toString());
        }
        editor.putStringSet("disabled_dm80_features", disabledFeatures);
        editor.apply();
    }

    /**
     * @return Personnel name saved from login.
     */
    public final String getName() {
        return getString("NAME");
    }

    public final String getDm80Version() {
        return preferences.getString("dm80Version", null);
    }

    public final boolean isDm80Only() {
        return preferences.getBoolean("dm80Only", false);
    }

    @Override
    public final void clear() {
        super.clear();
        // Runs after super.clear, so crash reporting receives the session state after it has been
        // emptied.
        CrashReporting.setSessionInfo(this);
    }
}
