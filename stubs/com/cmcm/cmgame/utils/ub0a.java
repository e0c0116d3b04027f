// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its HTTP helper (an obfuscated name kept
// as the code names it). The game platform's server is not rebuilt, and no network address is opened:
// the helper answers the platform's four calls (tourist login, auth login, refresh token, game token)
// itself, at once and in the caller's thread, from the request and the accounts it holds in memory.
package com.cmcm.cmgame.utils;

import com.gm.commonlib.gpvm;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

public class ub0a {

    /** The JSON media type. */
    public static final MediaType ὃ = MediaType.parse("application/json; charset=utf-8");

    private static final long GAME_TOKEN_SECONDS = 7 * 24 * 3600;
    private static final List<Account> ACCOUNTS = new CopyOnWriteArrayList<>();

    /** The answer of an asynchronous request. */
    public interface u1f43 {

        void ὃ(String body);

        void ᣕ(Throwable throwable);
    }

    /** Posts the body, signed in the X-Md5-Secret header, and hands the answer to the callback. */
    public static void ᑊ(String url, Headers headers, RequestBody body, u1f43 callback) {
        String answer;
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String text = buffer.readUtf8();
            if (!gpvm.stringFromJNI(text, text.length()).equals(headers.get("X-Md5-Secret"))) {
                throw new IOException("X-Md5-Secret does not match the body");
            }
            answer = answer(url, text);
        } catch (IOException | RuntimeException e) {
            callback.ᣕ(e);
            return;
        }
        callback.ὃ(answer);
    }

    /** Posts the body and returns the answer. */
    public static String ὃ(String url, Headers headers, String body) throws IOException {
        // The headers are ignored here, and unlike ᑊ the X-Md5-Secret is not checked; an HTTP
        // helper would send them with the post.
        return answer(url, body);
    }

    private static synchronized String answer(String url, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject common = request.has("common") ? request.getAsJsonObject("common") : request;
        String call = url.substring(url.lastIndexOf('/') + 1);
        Account account;
        switch (call) {
            case "tourist_login":
                account = find("device", string(common, "device_id"));
                if (account == null) {
                    account = new Account(ACCOUNTS.size() + 1L, string(common, "device_id"));
                    ACCOUNTS.add(account);
                }
                return login(account);
            case "auth_login":
                return login(find("payload", string(common, "restore_payload")));
            case "refresh_token":
                account = find("token", string(common, "token"));
                JsonObject refresh = respCommon(account);
                if (account != null) {
                    account.token = UUID.randomUUID().toString();
                    refresh.addProperty("refreshToken", account.token);
                    refresh.addProperty("restorePayload", account.restorePayload);
                }
                return refresh.toString();
            case "getToken":
                return gameToken(find("token", string(request, "token")), request.getAsJsonArray("channel_id"));
            default:
                throw new IOException("not a game platform call: " + url);
        }
    }

    private static String login(Account account) {
        JsonObject answer = respCommon(account);
        if (account != null) {
            account.token = UUID.randomUUID().toString();
            JsonObject user = new JsonObject();
            user.addProperty("token", account.token);
            user.addProperty("uid", account.uid);
            user.addProperty("restorePayLoad", account.restorePayload);
            answer.add("userInfo", user);
        }
        return answer.toString();
    }

    private static String gameToken(Account account, JsonArray channels) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", account == null ? 1 : 0);
        if (account != null && channels != null) {
            JsonObject data = new JsonObject();
            for (JsonElement channel : channels) {
                JsonObject token = new JsonObject();
                token.addProperty("game_token", UUID.randomUUID().toString());
                token.addProperty("expire_time", System.currentTimeMillis() / 1000 + GAME_TOKEN_SECONDS);
                data.add(channel.getAsString(), token);
            }
            answer.add("data", data);
        }
        return answer.toString();
    }

    /** ret 0 for a known account, 1 for none. */
    private static JsonObject respCommon(Account account) {
        JsonObject ret = new JsonObject();
        ret.addProperty("ret", account == null ? 1 : 0);
        JsonObject answer = new JsonObject();
        answer.add("respCommon", ret);
        return answer;
    }

    private static Account find(String by, String value) {
        for (Account account : ACCOUNTS) {
            String held = by.equals("device") ? account.deviceId : by.equals("token") ? account.token : account.restorePayload;
            if (!value.isEmpty() && value.equals(held)) {
                return account;
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A game account: a guest account of a device, restored by its payload. */
    private static final class Account {
        final long uid;
        final String deviceId;
        final String restorePayload = UUID.randomUUID().toString();
        String token = "";

        Account(long uid, String deviceId) {
            this.uid = uid;
            this.deviceId = deviceId;
        }
    }
}
