/*
 * Holds the parameters of one ad slot request, set once in the constructor and only read
 * afterwards through getters: the FrameLayout that receives the ad view, the slot code id, the
 * template width and height in dp, and how many ads to ask for.
 */
package com.dorverel.kaixinzhuangyuan;

import android.widget.FrameLayout;

/**
 * 广告位参数：容器、代码位id、模板尺寸(dp)、请求数量
 */
public class AdsParam {

    private FrameLayout frameLayout;
    private String codeId;
    private float expressViewWidth;
    private float expressViewHeight;
    private int count;

    public AdsParam(FrameLayout frameLayout, String codeId, float expressViewWidth, float expressViewHeight, int count) {
        this.frameLayout = frameLayout;
        this.codeId = codeId;
        this.expressViewWidth = expressViewWidth;
        this.expressViewHeight = expressViewHeight;
        this.count = count;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    public int getCount() {
        return count;
    }
}
