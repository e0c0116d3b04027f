package com.obraren.sceneadsdk.adcore.core;

/**
 * 设备的匿名标识（OAID 和 CDID），拿不到时为空串
 */
public class MdidInfo {

    private final String oaid;
    private final String cdid;

    public MdidInfo(String oaid, String cdid) {
        // null becomes an empty string, so the getters never return null.
        this.oaid = oaid == null ? "" : oaid;
        this.cdid = cdid == null ? "" : cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
