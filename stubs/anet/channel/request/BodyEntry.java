// Stand-in for Alibaba ANet's anet.channel.request.BodyEntry (network SDK bundled with Umeng push):
// a type only.
package anet.channel.request;

public interface BodyEntry {
}
