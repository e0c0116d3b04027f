package com.obraren.sceneadsdk.adcore.web;

/**
 * 样式1的网页页面（launch协议 openType 为 1 时打开），显示同 {@link CommonWebViewActivity}
 */
public class CommonWebViewStyle1Activity extends CommonWebViewActivity {
}
