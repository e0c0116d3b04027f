package com.obraren.sceneadsdk.base.common;

/**
 * 网页字体缩放：页面js对象按它调整网页的文字大小
 */
public interface FontScaleHandler {
    int getTextZoom();
}
