package com.obraren.sceneadsdk.adcore.core.launch.strategy.data;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告应用下载信息（launch协议和广告计划里的下载项）
 */
@Data
public class CommonAdDownloadInfo implements Serializable {
    private String downloadUrl;
    private String appName;
    private String packageName;
    private boolean needNotify;
    private boolean jumpMarket;
}
