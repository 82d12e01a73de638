/*
 * Starts the ad SDK with the app id and app name constants from AdUtils. It also returns the SDK's
 * ad manager, which is used to create ad loaders.
 */
package com.dorverel.kaixinzhuangyuan.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorverel.kaixinzhuangyuan.AdUtils;

public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdUtils.APPID)
                .appName(AdUtils.APPNAME)
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
