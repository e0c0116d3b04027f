// Stand-in for the OPPO instant-router SDK's Callback (com.nearme.instant.router.callback), a
// closed SDK: the answer of a quick-app request.
package com.nearme.instant.router.callback;

import java.util.Map;

public abstract class Callback {
    public abstract void onResponse(Map<String, Object> params, Map<String, Object> result);
}
