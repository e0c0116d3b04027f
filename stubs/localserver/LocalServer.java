// Stand-in for the app's own API server (and its maker's servers), which can't be had: a small HTTP
// server that tests and the start command run in process on 127.0.0.1. It answers the endpoints the
// app calls from the data it holds and from what clients post to it, and keeps each user's data by
// the request's token.
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 进程内的替身服务器。答复统一为 {"code": 0, "msg": "success", "data": ...}，
 * 出错时 code 非 0、msg 为原因、data 为 null。接口按路径（不带开头的 /）登记在 {@link #addEndpoint}。
 */
public final class LocalServer {

    /**
     * 成功码，工具库网络层以同一个值判断成功
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 没有这个接口
     */
    public static final int CODE_NOT_FOUND = 404;

    /**
     * 接口处理出错
     */
    public static final int CODE_SERVER_ERROR = 500;

    /**
     * 请求头里的用户 token，与工具库网络层一致
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * 首页 tab 列表（ApiConstants.ToolApi.tabUrl）
     */
    public static final String TAB_PATH = "tool-appbase-service/api/tab";

    /**
     * 一个接口：由请求得出答复的 data；要答复错误时抛 {@link ApiException}
     */
    public interface Endpoint {
        Object handle(Call call) throws ApiException;
    }

    /**
     * 接口答复的错误码和信息
     */
    public static final class ApiException extends Exception {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * 原样答复的内容（如网页），不包进 {"code","msg","data"}
     */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * 一次请求：方式、路径、token、参数（地址上的参数和 JSON 请求体合在一起）、原始请求体
     */
    public static final class Call {
        public final String method;
        public final String path;
        public final String token;
        public final JSONObject params;
        public final String body;

        Call(String method, String path, String token, JSONObject params, String body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.params = params;
            this.body = body;
        }

        /**
         * 这个 token 的用户的数据，接口可读写；没有 token 的请求共用一份
         */
        public Map<String, Object> user() {
            return LocalServer.user(token);
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    private static volatile JSONArray tabs = new JSONArray();
    private static HttpServer server;
    private static ExecutorService executor;

    static {
        addEndpoint(TAB_PATH, call -> tabs);
    }

    private LocalServer() {
    }

    /**
     * 在 127.0.0.1 的空闲端口上启动（已启动则不再启动），持有的数据取自种子文件、用户数据清空
     *
     * @return 服务器地址，如 http://127.0.0.1:PORT/
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                USERS.clear();
                setTabs(readSeed("tabs.json").getJSONArray("tabs").toJSONString());
                AdEndpoints.register(readSeed("ads.json"));
                LotteryEndpoints.register(readSeed("goods.json"));
                StatsEndpoints.register();
                PushEndpoints.register(readSeed("push.json"));
                DownloadEndpoints.register(readSeed("downloads.json"));
                StepEndpoints.register();
                RedPacketEndpoints.register();
                AccountEndpoints.register();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                executor = Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "LocalServer");
                    thread.setDaemon(true);
                    return thread;
                });
                server.setExecutor(executor);
                server.createContext("/", LocalServer::serve);
                ImageEndpoints.register(server);
                WebEndpoints.register(server);
                server.start();
            } catch (IOException e) {
                server = null;
                throw new IllegalStateException("LocalServer did not start", e);
            }
        }
        return getBaseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /**
     * 服务器地址，未启动时为 null
     */
    public static synchronized String getBaseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * 登记接口，路径不带开头的 /，如 "tool-appbase-service/api/tab"
     */
    public static void addEndpoint(String path, Endpoint endpoint) {
        ENDPOINTS.put(path, endpoint);
    }

    /**
     * 换掉持有的 tab 列表
     *
     * @param json tab 的 JSON 数组，字段同 MainTabBean
     */
    public static void setTabs(String json) {
        tabs = JSON.parseArray(json);
    }

    /**
     * 持有的 tab 列表（副本）
     */
    public static JSONArray tabs() {
        return (JSONArray) tabs.clone();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Endpoint endpoint = ENDPOINTS.get(path);
            if (endpoint == null) {
                throw new ApiException(CODE_NOT_FOUND, "no such endpoint: " + path);
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst(HEADER_TOKEN);
            Call call = new Call(exchange.getRequestMethod(), path, token == null ? "" : token,
                    params(exchange.getRequestURI().getRawQuery(), body), body);
            Object data = endpoint.handle(call);
            if (data instanceof byte[]) {
                // 文件：原样答复字节
                data = new Raw("application/octet-stream", (byte[]) data);
            }
            if (data instanceof Raw) {
                send(exchange, 200, ((Raw) data).contentType, ((Raw) data).bytes);
                return;
            }
            answer.put("code", CODE_SUCCESS);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (ApiException e) {
            status = e.code == CODE_NOT_FOUND ? 404 : 200;
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            answer.put("data", null);
        } catch (RuntimeException e) {
            status = 500;
            answer.put("code", CODE_SERVER_ERROR);
            answer.put("msg", String.valueOf(e));
            answer.put("data", null);
        }
        send(exchange, status, "application/json; charset=utf-8",
                JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * 地址上的参数，再加上 JSON 对象请求体的字段
     */
    private static JSONObject params(String rawQuery, String body) {
        JSONObject params = new JSONObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        if (body.trim().startsWith("{")) {
            params.putAll(JSON.parseObject(body));
        }
        return params;
    }

    /**
     * 这个 token 的用户的数据（接口存下的），没有 token 的请求共用 ""
     */
    public static Map<String, Object> user(String token) {
        return USERS.computeIfAbsent(token == null ? "" : token, t -> new ConcurrentHashMap<>());
    }

    /**
     * 种子数据，如 tabs.json：先在类路径上找，再在项目目录的 stubs/localserver 下找
     */
    private static JSONObject readSeed(String name) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream(name)) {
            if (in != null) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        File dir = new File(System.getProperty("basedir", System.getProperty("user.dir")));
        File file = new File(dir, "stubs/localserver/" + name);
        return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
