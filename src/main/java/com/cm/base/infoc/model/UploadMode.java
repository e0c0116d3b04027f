package com.cm.base.infoc.model;

/**
 * 允许上报的网络：任意网络或仅 WiFi
 */
public enum UploadMode {
    /**
     * All is mixed case, unlike ONLY_WIFI; name() and valueOf() use these exact spellings.
     */
    All, ONLY_WIFI
}
