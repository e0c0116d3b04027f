package com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data;

/**
 * 宝趣游戏接口的答复（fastjson 解析）
 */
public class BaoQuGameResponse {
}
