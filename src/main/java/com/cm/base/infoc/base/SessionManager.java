package com.cm.base.infoc.base;

import unnamed.UrlParamsUtil;

/**
 * 本次进程的会话 id，随每个数据包上报
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    /**
     * Created once with the singleton, so every packet from this process carries the same id.
     */
    public final String sessionId = UrlParamsUtil.createSessionId();

    public static SessionManager getInstance() {
        return instance;
    }
}
