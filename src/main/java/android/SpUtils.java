/*
 * Wraps the private "config" SharedPreferences file behind static put and get that choose a typed
 * accessor from the runtime class of the value or default. getInstance must run once with a
 * Context before put or get, since both dereference the static instance it creates; later
 * getInstance calls ignore their Context and return that first instance.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具
 */
public class SpUtils {

    /**
     * Null until getInstance first runs; nothing here clears it.
     */
    private static SpUtils spUtils;

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        if (spUtils == null) {
            spUtils = new SpUtils(context);
        }
        return spUtils;
    }

    /**
     * Stores the value by its type: Boolean, Long, else its String form.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = spUtils.sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Every other type lands here as text, so an Integer 3 is stored as "3" and a null
            // value as the string "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk later, so an immediate get
        // already sees the new value.
        editor.apply();
    }

    /**
     * Reads by the default's type; returns the default when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = spUtils.sp;
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default goes through a String cast, so defaults must be Boolean, Long, String
        // or null; a null default gives null for an absent key.
        return sp.getString(key, (String) defaultValue);
    }
}
