package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 事件记录的存储，每个名字一份
 */
public final class PreferencesProvider {

    public static SharedPreferences getPreferences(Context context, String name) {
        // A null context returns null instead of throwing, so callers must check.
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("event_record_" + name, Context.MODE_PRIVATE);
    }
}
