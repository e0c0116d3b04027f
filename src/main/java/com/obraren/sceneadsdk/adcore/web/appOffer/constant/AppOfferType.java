package com.obraren.sceneadsdk.adcore.web.appOffer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 精品推荐项的状态（字符串取值）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AppOfferType {
}
