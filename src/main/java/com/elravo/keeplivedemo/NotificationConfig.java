/*
 * Carries the settings for one notification as a mutable Lombok data class with public fields, an
 * all-arguments constructor and a builder.
 */
package com.elravo.keeplivedemo;

import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Builder.Default keeps the initial notifyId and content when the builder leaves them unset, and
 * toBuilder copies an existing instance into a new builder.
 */
@Data
@AllArgsConstructor
@Builder(toBuilder=true)
public class NotificationConfig {
    //id需要保持唯一
    @Builder.Default
    public int notifyId = 13691;
    //通道id，相同id只需创建一次，请注意不同的id需要保持唯一性
    public String channelId;
    //通道名称
    public String channelName;
    //标题
    public String title;
    //内容
    @Builder.Default
    public String content = "正在运行中";
    //通知图标
    @DrawableRes
    public int icon;
    //自定义的视图
    public RemoteViews contentView;
    //启动页
    public Class<?> launchActivityClass;
    //是否打印日志
    public boolean isDebug;
}
