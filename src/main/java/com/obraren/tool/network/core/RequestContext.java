package com.obraren.tool.network.core;

/**
 * 同步请求的调用方上下文
 */
public class RequestContext {
}
