/*
 * Lazily creates one process-wide repository bound to the application context. It uses a
 * ConfigRequest to fetch a JSON config and maps the result to a NotificationBean with fastjson. A
 * parsed bean goes to ResponseDispatcher.onSuccess, while a null bean or a Volley error goes to
 * onFailure.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.net.ResponseDispatcher;
import com.obraren.sceneadsdk.keeplive.data.NotificationBean;

import org.json.JSONObject;

public class NotificationRepository {

  private final ConfigRequest api;
  /**
   * volatile is needed so that the double-checked locking in getInstance publishes a fully built
   * instance to other threads.
   */
  private volatile static NotificationRepository instance;
  private Context context;

  private NotificationRepository(Context context) {
    this.context = context.getApplicationContext();
    api = new ConfigRequest(this.context);
  }

  /**
   * Only the context from the first call is used. Arguments passed on later calls are ignored.
   */
  public static NotificationRepository getInstance(Context context) {
    if (instance == null) {
      synchronized (NotificationRepository.class) {
        if (instance == null) {
          instance = new NotificationRepository(context);
        }
      }
    }
    return instance;
  }

  public void fetchNotification(final ResponseCallback<NotificationBean> callback) {
    api.fetchConfig(new Response.Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject jsonObject) {
        // Parsing happens before the null-callback check, so it runs even when nobody will receive
        // the result.
        NotificationBean infoBean = JSON.parseObject(jsonObject.toString(), NotificationBean.class);
        if (callback == null) {
          return;
        }
        if (infoBean == null) {
          ResponseDispatcher.onFailure(callback,
              com.zensaza.app.StringCipher.decrypt("16CJ1rud14CM1JiP"));
        } else {
          ResponseDispatcher.onSuccess(callback, infoBean);
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        if (callback == null) {
          return;
        }
        // Throwable.getMessage may be null, so the failure message can be null.
        ResponseDispatcher.onFailure(callback, error.getMessage());
      }
    });
  }
}
