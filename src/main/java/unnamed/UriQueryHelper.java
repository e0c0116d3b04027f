package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询内容提供者，第一行各列按列名放进Map；没有结果时为空Map
 */
public class UriQueryHelper {

    public static Map<String, Object> query(Context context, Uri uri) {
        Map<String, Object> result = new HashMap<>();
        // The cursor is closed on every path; a runtime error leaves the map empty or partly
        // filled.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as a string; a repeated column name keeps the last
                    // value.
                    result.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        } catch (RuntimeException ignore) {
        }
        return result;
    }
}
