/*
 * Stores one boolean under KEY in the private "settings" preferences. Reads return true until
 * setEnabled writes a value.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The personalised-recommendation switch, kept in SharedPreferences. On until the user turns it off.
 */
public final class NotificationSettings {

    private static final String KEY = "personal_recommend";
    private static SharedPreferences preferences;

    private NotificationSettings() {
    }

    /**
     * Must run before isEnabled or setEnabled; BaseAdActivity.onCreate calls it. The application
     * context keeps the static field from holding an activity.
     */
    static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return preferences.getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
