package com.obraren.sceneadsdk.base.common.account;

/**
 * 用户信息
 */
public class UserInfoBean {
}
