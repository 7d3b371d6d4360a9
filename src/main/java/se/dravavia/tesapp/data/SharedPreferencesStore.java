/*
 * Base class for stores backed by one private SharedPreferences file whose name the subclass
 * passes in. Each instance put method opens its own editor and saves with apply(), which writes
 * asynchronously, so several puts become separate edits. The static IfNotNull helpers instead
 * write into an editor the caller owns and leave saving to the caller.
 */
package se.dravavia.tesapp.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

public abstract class SharedPreferencesStore {

    /**
     * Shared preferences.
     */
    protected SharedPreferences preferences;

    /**
     * Creates a new {@link SharedPreferencesStore} object.
     */
    public SharedPreferencesStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected final void putDate(String key, Date date) {
        SharedPreferences.Editor editor = preferences.edit();
        // Dates are kept as epoch milliseconds; a null date throws NullPointerException here
        // before anything is written.
        editor.putLong(key, date.getTime());
        editor.apply();
    }

    protected final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    protected final void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    protected final void putVersionCode(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        // The stored value is a fixed constant, not taken from any argument.
        editor.putInt(key, 20170511);
        editor.apply();
    }

    protected final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A null value leaves any existing entry under key unchanged rather than removing it; the same
     * holds for the boolean and string helpers below.
     */
    protected static void putIntIfNotNull(SharedPreferences.Editor editor, String key, Integer value) {
        if (value != null) {
            editor.putInt(key, value);
        }
    }

    protected static void putBooleanIfNotNull(SharedPreferences.Editor editor, String key, Boolean value) {
        if (value != null) {
            editor.putBoolean(key, value);
        }
    }

    protected static void putStringIfNotNull(SharedPreferences.Editor editor, String key, String value) {
        if (value != null) {
            editor.putString(key, value);
        }
    }

    protected final String getString(String key) {
        // A missing key returns the default, so absence and a stored empty value look the same to
        // callers.
        return preferences.getString(key, "");
    }

    protected final Set<String> getStringSet(String key) {
        // A new default set is created on every call, so callers never share one default instance.
        return preferences.getStringSet(key, new TreeSet<>());
    }

    public void clear() {
        // Removes every key in this file, saved asynchronously like the puts.
        preferences.edit().clear().apply();
    }
}
