package com.obraren.sceneadsdk.adcore.installReminder.data;

import lombok.Data;

/**
 * 待提醒安装的应用：广告来源、包名、安装包路径
 */
@Data
public class InstallAppData {

    private String adSource;

    /**
     * This is the key in InstallReminderManager. Entries with a null packageName are ignored
     * there.
     */
    private String packageName;

    private String filePath;
}
