// The payment SDK's value store for the current payment, kept in memory (its callers give no context).
package com.dorlera.cashfreesdk.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One static map is shared by every caller in the process. Entries last until clear or
 * onPaymentFinished runs, or until the process ends. The set and get aliases go through the same
 * synchronized methods.
 */
public class SdkPreferences {
    /**
     * Strings, booleans and ints share one map, so a key written by putBoolean reads back through
     * getString as "true" or "false" via toString.
     */
    private static final Map<String, Object> VALUES = new HashMap<>();

    private SdkPreferences() {
    }

    /** The stored text, or "" when none. */
    public static synchronized String getString(String key) {
        Object value = VALUES.get(key);
        return value == null ? "" : value.toString();
    }

    public static synchronized void putString(String key, String value) {
        VALUES.put(key, value);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    /**
     * A missing key and a non-Boolean value both read as false.
     */
    public static synchronized boolean getBoolean(String key) {
        return Boolean.TRUE.equals(VALUES.get(key));
    }

    public static synchronized void putBoolean(String key, boolean value) {
        VALUES.put(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static synchronized int getInt(String key) {
        Object value = VALUES.get(key);
        // A missing key, or a value of another type such as the string "5", reads as 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public static synchronized void setInt(String key, int value) {
        VALUES.put(key, value);
    }

    /**
     * This is synchronized like the accessors, so a clear cannot interleave with a get or a put.
     */
    public static synchronized void clear(Context context) {
        VALUES.clear();
    }

    public static void onPaymentFinished(Context context) {
        clear(context);
    }
}
