package com.obraren.sceneadsdk.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 错误日志：出错的键、值和说明
 */
public class ErrorLogBean extends SerializableStatisticsBean {

    /**
     * The fields are reported under these JSON names.
     */
    @JSONField(name = "key")
    public String key;

    @JSONField(name = "value")
    public String value;

    @JSONField(name = "message")
    public String message;
}
