package com.obraren.sceneadsdk.base.net;

import com.android.volley.VolleyError;

/**
 * 服务端答复的错误：错误码和信息
 */
public class QuavafenServerError extends VolleyError {

    private int errorCode;
    private String message;

    public QuavafenServerError() {
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns only the message set here, so it is null until setMessage is called.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
