/*
 * Each with() opens a new editor on the private preferences file called name. putVal only stages
 * strings, and nothing is stored until commit, which writes synchronously and returns whether the
 * write succeeded.
 */
package com.example.obs.applibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

/** Chained writes to one SharedPreferences file: with(context, name).putVal(key, value).commit(). */
public class SharedPreferencesHelper {
    private final SharedPreferences.Editor editor;

    private SharedPreferencesHelper(SharedPreferences sp) {
        editor = sp.edit();
    }

    public static SharedPreferencesHelper with(Context context, String name) {
        return new SharedPreferencesHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public SharedPreferencesHelper putVal(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public boolean commit() {
        return editor.commit();
    }
}
