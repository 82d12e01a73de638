// Stand-in for the ad SDK, which no registry here serves: only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The stand-in needs no permission, so nothing is asked for.
    public void requestPermissionIfNecessary(Context context) {
    }
}
