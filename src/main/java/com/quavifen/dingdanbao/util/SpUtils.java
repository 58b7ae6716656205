/*
 * Gives static access to one private SharedPreferences file, dingdanbao_sp, fetched through App on
 * each call. setParam picks the typed putter from the value's runtime class, and getParam reads
 * the raw map. As a result, values come back as the type they were saved with.
 */
package com.quavifen.dingdanbao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavifen.dingdanbao.App;

/**
 * Key/value settings in one SharedPreferences file (String, Integer, Boolean, Long, Float).
 */
public class SpUtils {

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("dingdanbao_sp", Context.MODE_PRIVATE);
    }

    /** Returns the saved value when it has def's type, else def. */
    public static Object getParam(String key, Object def) {
        Object value = sp().getAll().get(key);
        // For example, a saved Integer 3 with def "" returns "" because the types differ, while
        // def 0 returns 3. A null def accepts any stored value.
        return value != null && (def == null || def.getClass().isInstance(value)) ? value : def;
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other value is stored as its toString(). A null value writes a null string,
            // which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously, but later reads through sp() already see the new
        // value.
        editor.apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
