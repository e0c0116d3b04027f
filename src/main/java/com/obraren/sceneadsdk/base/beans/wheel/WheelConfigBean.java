package com.obraren.sceneadsdk.base.beans.wheel;

import java.io.Serializable;

/**
 * 转盘页的配置（launch协议param解析而来，字段由服务端下发）
 */
public class WheelConfigBean implements Serializable {
}
