package com.obraren.sceneadsdk.base.beans.qzxsign;

import java.io.Serializable;

/**
 * 签到弹窗的参数（launch协议param解析而来，字段由服务端下发）
 */
public class QzxSignInDialogBean implements Serializable {
}
