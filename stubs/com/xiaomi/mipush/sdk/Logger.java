// Stand-in for Xiaomi push's Logger (closed SDK): the SDK's log lines go to the app's logger.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }

    static void log(String msg) {
        if (logger != null) {
            logger.log(msg);
        }
    }
}
