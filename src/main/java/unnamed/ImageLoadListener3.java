package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadListener3 {

  /**
   * 图片开始加载的事件通知.
   *
   * @param imageUri 图片url.
   * @param imageView 加载图片的ImageView
   */
  void onLoadingStarted(String imageUri, View imageView);

  /**
   * 图片加载失败的事件通知.
   *
   * @param imageUri 图片url.
   * @param imageView 加载图片的ImageView
   * @param failReason 显示了描述错误的对象
   * */
  void onLoadingFailed(String imageUri, View imageView, FailReason failReason);

  /**
   * 图片加载完成的事件通知.
   *
   * @param imageUri 图片url.
   * @param imageView 加载图片的ImageView
   * @param loadedImage 已加载的 {@link Bitmap image}
   * */
  void onLoadingComplete(String imageUri, View imageView, Bitmap loadedImage);

  /** 图片加载取消的事件通知. */
  void onLoadingCancelled(String imageUri, View view);
}
