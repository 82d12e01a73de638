/*
 * Base for express-template ad controllers. Subclasses store the rendered view in adsView, which
 * stays null until they set it.
 */
package com.dorverel.kaixinzhuangyuan;

import android.content.Context;
import android.view.View;

/**
 * 原生模板广告control层
 */
public abstract class NativeExpressAd extends BaseAds {

    protected View adsView;

    public NativeExpressAd(Context context, AdsParam adsParam) {
        super(context, adsParam);
    }

    public View getAdsView() {
        return adsView;
    }
}
