package com.melrilor.skilltracking.Activity.Database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values, such as the ids of the candidate being looked at, in the app's
 * SharedPreferences file skill_tracking.
 */
public class SharedPrefHelper {
    static final String PREFS_NAME = "skill_tracking";
    SharedPreferences sharedPreferences;

    public SharedPrefHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
