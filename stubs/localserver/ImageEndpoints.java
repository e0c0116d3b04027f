// Part of the replacement server (see LocalServer): the image CDN. It keeps the image files put to it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 图片文件：PUT 或 POST images/NAME 存下请求体，GET images/NAME 取回（没有时 404）。
 * 代替图片 CDN，app 加载的头像、商品图等网络图片都从这里取。
 */
public final class ImageEndpoints {

    public static final String PATH = "images/";

    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private ImageEndpoints() {
    }

    public static void register(HttpServer server) {
        FILES.clear();
        server.createContext("/" + PATH, ImageEndpoints::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length() + 1);
        byte[] bytes;
        if ("GET".equals(exchange.getRequestMethod())) {
            bytes = FILES.get(name);
        } else {
            bytes = exchange.getRequestBody().readAllBytes();
            FILES.put(name, bytes);
        }
        int status = 200;
        if (bytes == null) {
            status = 404;
            bytes = ("no such image: " + name).getBytes(StandardCharsets.UTF_8);
        }
        String type = status == 200 ? URLConnection.guessContentTypeFromName(name) : "text/plain";
        LocalServer.send(exchange, status, type == null ? "application/octet-stream" : type, bytes);
    }
}
