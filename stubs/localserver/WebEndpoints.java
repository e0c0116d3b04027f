// Part of the stand-in for the app's own server: the web pages the app's web tabs and pages open
// (served as HTML under web/, from the page files beside this class).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class WebEndpoints {
    static final String PAGE_PREFIX = "/web/";

    private WebEndpoints() {
    }

    static void register(HttpServer server) {
        server.createContext(PAGE_PREFIX, WebEndpoints::servePage);
    }

    /** web/NAME answers the page file web/NAME.html, or 404. */
    private static void servePage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PAGE_PREFIX.length());
        byte[] found = name.matches("[\\w-]+") ? readPage(name + ".html") : null;
        byte[] page = found != null ? found : "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8);
        LocalServer.send(exchange, found != null ? 200 : 404, "text/html; charset=utf-8", page);
    }

    private static byte[] readPage(String file) throws IOException {
        try (InputStream in = WebEndpoints.class.getResourceAsStream("web/" + file)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        File dir = new File(System.getProperty("basedir", System.getProperty("user.dir")));
        File page = new File(dir, "stubs/localserver/web/" + file);
        return page.isFile() ? Files.readAllBytes(page.toPath()) : null;
    }
}
