// Part of the replacement server (see LocalServer): the file host of the app's downloads. It holds files
// (APKs, offer and media files, plugins), seeded from downloads.json or put by tests, and serves each one's
// bytes at files/<name>.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 文件下载：按 files/文件名 答复持有的文件字节
 */
public final class DownloadEndpoints {

    public static final String FILES_PATH = "files/";

    private DownloadEndpoints() {
    }

    /**
     * 登记 downloads.json 里持有的文件（文件名 → 文本内容）
     */
    static void register(JSONObject seed) {
        JSONObject files = seed.getJSONObject("files");
        for (String name : files.keySet()) {
            putFile(name, files.getString(name).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * 持有一个文件
     *
     * @return 它的地址（服务器已启动时），如 http://127.0.0.1:PORT/files/a.apk
     */
    public static String putFile(String name, byte[] bytes) {
        byte[] copy = bytes.clone();
        LocalServer.addEndpoint(FILES_PATH + name, call -> copy);
        return LocalServer.getBaseUrl() + FILES_PATH + name;
    }
}
