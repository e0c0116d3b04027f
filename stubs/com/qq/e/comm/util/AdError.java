// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, closed): the members the GDT loaders use. Ads
// are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
