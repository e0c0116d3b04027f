// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

/** Listener of app downloads started from an ad; the stand-in downloads nothing. */
public interface TTAppDownloadListener {
}
