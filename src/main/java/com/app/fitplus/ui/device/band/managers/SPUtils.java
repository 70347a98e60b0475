/*
 * Stores band settings as typed key-value pairs in one private SharedPreferences file named by
 * FILE_NAME. Each write picks the editor method from the runtime type of the value and commits
 * with apply(), which writes to disk asynchronously. Each read picks the getter from the type of
 * the default value. The overloads without a Context go through App.getInstance(). A key must be
 * read with the same type it was written with, because the platform getters throw
 * ClassCastException on a type mismatch.
 */
package com.app.fitplus.ui.device.band.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.fitplus.App;

import java.util.Map;

public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    private static String FILE_NAME = "fitplus_band";

    /**
     * Any other non-null type is stored as its toString() text. For example, a Double 1.5 becomes
     * the String "1.5" and can only be read back with a String default. A null value adds no
     * change, although apply() still runs.
     */
    public static void put(Context context, String key, Object object) {
        // 可传入任意类型数据，实际支持基本类型与字符串
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object != null) {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Same as the overload above, using the application instance as the Context.
     */
    public static void put(String key, Object object) {
        put(App.getInstance(), key, object);
    }


    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The default value's type decides which getter runs. For example, get(key, 0) reads an
        // int and get(key, 0L) reads a long. A null default returns null without reading the file.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject == null) {
            return null;
        }

        // Any other default type reads a String, and falls back to the default's toString() text
        // when the key is absent.
        return sp.getString(key, defaultObject.toString());
    }

    public static Object get(String key, Object defaultObject) {
        return get(App.getInstance(), key, defaultObject);
    }


    /**
     * 移除某个键值对
     */
    @Deprecated
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only this key is removed; apply() commits the change asynchronously.
        editor.remove(key);
        editor.apply();
    }

    @Deprecated
    public static void remove(String key) {
        remove(App.getInstance(), key);
    }

    //清除所有数据
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this preferences file, not just band keys written by one caller.
        editor.clear();
        editor.apply();
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    //返回所有的键值对
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The platform documents that the returned map must not be modified; change values through
        // put, remove or clear instead.
        return sp.getAll();
    }
}
