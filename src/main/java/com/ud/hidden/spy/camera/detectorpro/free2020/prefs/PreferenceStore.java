package com.ud.hidden.spy.camera.detectorpro.free2020.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's int settings, kept in its SharedPreferences. A key never written reads 0.
 */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
