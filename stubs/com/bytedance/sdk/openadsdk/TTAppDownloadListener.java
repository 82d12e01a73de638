// Stand-in for the ad SDK, which no registry here serves: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalLen, long currLen, String appName, String status);

    void onDownloadPaused(long totalLen, long currLen, String appName, String status);

    void onDownloadFailed(long totalLen, long currLen, String appName, String status);

    void onDownloadFinished(long totalLen, String appName, String status);

    void onInstalled(String appName, String status);
}
