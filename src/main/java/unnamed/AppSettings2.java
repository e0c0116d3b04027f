/*
 * Stores and reads back one string value under a single fixed key in a SharedPrefsStore with a
 * fixed name, opened on the SDK application context. setValue and getValue share the same key.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

public class AppSettings2 {
  private final SharedPrefsStore store;

  public AppSettings2() {
    store = new SharedPrefsStore(SceneAdSdk.getApplication(),
        com.zensaza.app.StringCipher.decrypt("YnB3Y3lhYGdycmV0ZnN5fWBs"));
  }

  public void setValue(String value) {
    store.putString(com.zensaza.app.StringCipher.decrypt("enBgb3B6YWtibHV0YA=="), value);
  }

  public String getValue() {
    return store.getString(com.zensaza.app.StringCipher.decrypt("enBgb3B6YWtibHV0YA=="));
  }
}
