/*
 * A one-shot ContentObserver. When the watched URI changes, it queries that URI through
 * UriQueryHelper, passes the params and the result to the callback, and then unregisters itself.
 * All instances deliver their notifications on one shared background HandlerThread, which is
 * created lazily.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.nearme.instant.router.callback.Callback;

import java.util.Map;

/**
 * Uri监听变化回调观察者
 */
public final class UriCallbackObserver extends ContentObserver {

  private Context context;
  private Map<String, Object> params;
  private Callback callback;
  private Uri uri;

  private static HandlerThread handlerThread;

  private static Handler handler;

  private static final Object lock = new Object();

  private static Handler getCallbackHandler() {
    synchronized (lock) {
      // The thread is recreated if it has died. The lock keeps handlerThread and handler
      // consistent when several observers are built at once.
      if (handlerThread == null || !handlerThread.isAlive()) {
        handlerThread = new HandlerThread("instant_callback");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        if (looper != null) {
          handler = new Handler(looper);
        } else {
          // Handler() binds to the calling thread's looper rather than the background thread's.
          handler = new Handler();
        }
      }
      return handler;
    }
  }

  /**
   * Creates a content observer.
   */
  public UriCallbackObserver(Context context, Map<String, Object> params, Callback callback, Uri uri) {
    super(getCallbackHandler());
    this.context = context;
    this.params = params;
    this.callback = callback;
    this.uri = uri;
  }

  @Override
  public final void onChange(boolean selfChange) {
    // The form without a URI forwards to the other form using the stored URI. When no URI is
    // stored, the observer just unregisters.
    if (uri != null) {
      onChange(selfChange, uri);
    } else if (context != null) {
      context.getContentResolver().unregisterContentObserver(this);
    }
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    // Changes to any other URI are ignored, and the observer stays registered.
    if (this.uri != null && this.uri.equals(uri)) {
      if (context != null) {
        if (callback != null) {
          callback.onResponse(params, UriQueryHelper.query(context, uri));
        }
        // It unregisters even when callback is null, so with a non-null context a matching change
        // is handled once.
        context.getContentResolver().unregisterContentObserver(this);
      }
    }
  }
}
