package com.obraren.sceneadsdk.processor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记广告加载类，由注解处理器按广告源和广告类型收集
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AutoAdLoader {
    /**
     * CLASS retention keeps the annotation in class files but hides it from runtime reflection.
     */
    String adSource();

    int adType();
}
