package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.obraren.sceneadsdk.base.common.Constants;
import com.obraren.sceneadsdk.base.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInitializer {

    private static final DisplayImageOptions config =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

    public static void initImageLoader(Context context) {
        ImageLoader.getInstance().init(
                new ImageLoaderConfiguration.Builder(context)
                        .diskCache(new FileNameDiskCache(new File(Constants.Path.IMAGE_CACHE_DIR), null, new HashCodeKeyEncoder() {
                            @Override
                            public String transform(String imageUri) {
                                if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                                    Uri uri = Uri.parse(imageUri);
                                    String fileName = uri.getLastPathSegment();
                                    if (fileName != null) {
                                        String encodeStr = FileUtils.encodeFileName(fileName);
                                        if (encodeStr != null && !encodeStr.equals(fileName)) {
                                            return super.transform(imageUri) + StringCipher.decrypt("") + fileName;
                                        }
                                    }
                                    return super.transform(imageUri) + StringCipher.decrypt("");
                                }
                                return StringCipher.decrypt("");
                            }
                        }))
                        .imageDownloader(new BaseImageDownloader(context) {

                            @Override
                            protected InputStream getStreamFromNetwork(String url, Object extra) throws IOException {
                                try {
                                    return super.getStreamFromNetwork(url, extra);
                                } catch (IOException e) {
                                    return null;
                                }
                            }
                        })
                        .build()
        );
        FileUtils.prepareDirectory(Constants.Path.IMAGE_CACHE_DIR);
    }

    public static DisplayImageOptions getConfig(){
        return config;
    }

    private static boolean hasPermissions() {
        boolean hasStorage = ContextCompat.checkSelfPermission(
                BaseApplicationProxy.getContext(),
                StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED;
        boolean hasPhone = ContextCompat.checkSelfPermission(
                BaseApplicationProxy.getContext(),
                StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED;

        return hasStorage && hasPhone;
    }
}
