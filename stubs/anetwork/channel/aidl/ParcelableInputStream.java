// Stand-in for Alibaba ANet's anetwork.channel.aidl.ParcelableInputStream (network SDK bundled with
// Umeng push): a type only.
package anetwork.channel.aidl;

/**
 * 跨进程的输入流
 */
public interface ParcelableInputStream {
}
