/*
 * Contract for ad controllers: load, show, and wire click and dislike handling onto a loaded ad.
 */
package com.dorverel.kaixinzhuangyuan;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public interface BindAds {

    void showAds();

    void loadAds();

    void bindAdListener(TTNativeExpressAd ad);

    void bindDislike(TTNativeExpressAd ad, boolean customStyle);
}
