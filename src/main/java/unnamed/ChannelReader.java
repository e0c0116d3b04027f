package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    //渠道号
    public static String channel;

    private final static String channelPrefix = StringCipher.decrypt("");
    private static String channelEntry;

    /**
     * 先从 ChannelUtils 获取渠道号，为空时从 APK（压缩包）文件的条目名里读取。
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        channel = ChannelUtils.getChannel(context);

        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                loadChannelFromApk(context);
            }
            String[] infos = channelEntry.split(StringCipher.decrypt(""));
            channel = "";
            if (infos.length >= 2) {
                channel = infos[1];
            }

            try {
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }

        return channel;
    }

    private static synchronized void loadChannelFromApk(Context context) {
        ZipFile zipfile = null;
        String apkPath = context.getApplicationInfo().sourceDir;
        String entryPrefix = StringCipher.decrypt("");
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(entryPrefix)) {
                    channelEntry = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }
}
