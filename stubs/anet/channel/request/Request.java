// Stand-in for Alibaba ANet's anet.channel.request.Request (network SDK bundled with Umeng push):
// a type only.
package anet.channel.request;

/**
 * 网络请求
 */
public class Request {
}
