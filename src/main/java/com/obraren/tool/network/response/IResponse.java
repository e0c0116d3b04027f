package com.obraren.tool.network.response;

/**
 * 请求结果回调，在主线程调用
 *
 * @param <T> 服务端答复中 data 转成的类型，取自实现类的类型参数
 */
public interface IResponse<T> {

    /**
     * 服务端答复成功码，data 已转成 T
     */
    void onSuccess(T data);

    /**
     * 服务端答复的错误码和信息，或本地错误（网络不通、答复无法解析）
     */
    void onFailure(String code, String msg);
}
