package com.quavifen.dingdanbao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavifen.dingdanbao.App;

/**
 * Key/value settings in one SharedPreferences file, typed by the default or the value
 * (String, Integer, Boolean, Long, Float).
 */
public class SpUtils {
    private static final String FILE_NAME = "dingdanbao_sp";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Returns the saved value of def's type, or def when none is saved. */
    public static Object getParam(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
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
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
