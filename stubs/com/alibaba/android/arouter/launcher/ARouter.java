// Stand-in for ARouter: finds the app's @Route classes in its class files (no dex to scan here),
// starts activities and creates providers once.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;
    private static boolean debug;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<String, IProvider> providers = new HashMap<>();

    public static void openLog() {
        debug = true;
    }

    public static void openDebug() {
        debug = true;
    }

    /**
     * An empty body here; in ARouter this call makes its log lines carry stack traces.
     */
    public static void printStackTrace() {
    }

    public static synchronized void init(Application app) {
        application = app;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        INSTANCE.scan(app.getClassLoader());
    }

    /**
     * ARouter throws here until init has run, but this stub hands out the instance anyway.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        return postcard;
    }

    public synchronized Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        Class<?> target = postcard.getPath() == null ? null : routes.get(postcard.getPath());
        if (target == null) {
            if (debug) Log.w(TAG, "no route for " + postcard.getPath());
            // Without a callback, ARouter also hands a lost route to its degrade service; this
            // stub only logs.
            if (callback != null) callback.onLost(postcard);
            return null;
        }
        if (callback != null) callback.onFound(postcard);
        Context ctx = context != null ? context : application;
        Object result = null;
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(ctx, target).putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else if (IProvider.class.isAssignableFrom(target)) {
            IProvider provider = providers.get(postcard.getPath());
            if (provider == null) {
                try {
                    provider = (IProvider) target.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + target, e);
                }
                provider.init(ctx);
                providers.put(postcard.getPath(), provider);
            }
            result = provider;
        }
        if (callback != null) callback.onArrival(postcard);
        return result;
    }

    /** Reads each class file of the app's class folders and keeps those that carry @Route. */
    private void scan(ClassLoader loader) {
        String root = ARouter.class.getName().replace('.', '/') + ".class";
        java.net.URL self = ARouter.class.getClassLoader().getResource(root);
        if (self == null || !"file".equals(self.getProtocol())) return;
        Path dir = Paths.get(self.getPath().substring(0, self.getPath().length() - root.length()));
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    if (!contains(Files.readAllBytes(p), ROUTE_DESCRIPTOR)) return;
                    String name = dir.relativize(p).toString().replace(File.separatorChar, '.');
                    Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) routes.put(route.path(), cls);
                } catch (IOException | ReflectiveOperationException | LinkageError e) {
                    if (debug) Log.w(TAG, "skip " + p, e);
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + dir, e);
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
