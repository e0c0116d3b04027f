package com.obraren.sceneadsdk.adcore.plugin.data;

import lombok.Data;

/**
 * 插件列表的一项：下载地址、文件 MD5、插件 id
 */
@Data
public class PluginListBean {

    private String url;

    private String md5;

    private String id;
}
