/*
 * Shared base for the ad controllers. It creates the SDK's TTAdNative and builds the AdSlot from
 * AdsParam. It also keeps the listener and the callback id that subclasses send with each event.
 * closeAds removes an ad from its container and from a shared ads list, but refuses while a
 * BannerAds or NativeExpressAd has no rendered view.
 */
package com.dorverel.kaixinzhuangyuan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.dorverel.kaixinzhuangyuan.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseAds implements BindAds {

    public TTAdNative mTTAdNative;

    private String callBackId;

    private static String TAG = "BaseAds";

    public boolean isLoadOver = false;//整个广告加载完成

    public boolean isshowAds = false;//广告展示中

    private boolean mHasShowDownloadActive = false;

    /**
     * Static, so one value is shared by every instance and subclass; a banner load sets it false
     * and its callbacks set it true.
     */
    public static boolean isResultBanner = true;//banner加载完成时重新赋值，true表示可以刷新banner

    public Context context;

    public AdsParam adsParam;

    public TTNativeExpressAd mTTAd;

    private int adsType = 0;// 广告类型

    public AdsChangedLister lister;

    public ArrayList<HashMap<String,BaseAds>> adsList;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseAds(Context context, AdsParam adsParam){
        this.isLoadOver = false;
        this.isshowAds = false;
        this.adsParam = adsParam;
        this.context = context;

        // The loader is created per instance from the application context, while the raw context
        // stays in the context field for the Activity casts in subclasses.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context.getApplicationContext());

        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    /**
     * 关闭广告
     */
    public void closeAds(){

        // Closing before render is refused, so an early error callback cannot detach a container
        // that is still waiting for its view.
        if(this instanceof BannerAds){
            if(((BannerAds)this).getAdsView() == null){
                Log.i("BANNERADS","====banner视图未渲染完成禁止移除==========");
                return;
            }
        }else if(this instanceof NativeExpressAd){
            if(((NativeExpressAd)this).getAdsView() == null){
                Log.i("NATIVEEXPRESSAD","====nativead视图未渲染完成禁止移除==========");
                return;
            }
        }

        try{
            this.isLoadOver = false;
            this.isshowAds = false;
            // Clears the container, then detaches the container itself from its parent; any
            // exception, such as one from a null adsParam, is ignored.
            adsParam.getFrameLayout().removeAllViews();
            ViewGroup parent = (ViewGroup) adsParam.getFrameLayout().getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                parent.removeView(adsParam.getFrameLayout());
            }
        }catch (Exception e){
        }

        // Removes every map whose values hold this instance; i-- keeps the index on the element
        // that shifted into the removed slot, e.g. removing index 1 of 3 rechecks the new index 1.
        if(adsList != null){
            for(int i = 0; i < adsList.size(); i ++){
                HashMap<String,BaseAds> adsMap = adsList.get(i);
                for(BaseAds ads : adsMap.values()){
                    if(ads == this){
                        adsList.remove(i--);
                        break;
                    }
                }
            }
        }


    }


    /**
     * 展示加载的广告
     */
    @Override
    public  void showAds(){

    }



    /**
     * 设置广告父列表
     */
    public void setAdsList(ArrayList<HashMap<String,BaseAds>> adsList){
        this.adsList = adsList;
    }



    public int getAdsType() {
        return adsType;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    //创建广告slot
    public AdSlot getAdSlot() {
        // Express view size and ad count come from adsParam, so it must be set first; the image
        // size is fixed at 640 by 320 px.
        return new AdSlot.Builder()
                .setCodeId(adsParam.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adsParam.getExpressViewWidth(), adsParam.getExpressViewHeight())
                .setImageAcceptedSize(640, 320)//单位为px
                .setAdCount(adsParam.getCount())
                .build();
    }



    public void setLister(AdsChangedLister lister) {
        this.lister = lister;
    }


    public String getCallBackId(){
        return callBackId;
    }

    public void setCallBackId(String callbackId){
        this.callBackId = callbackId;
    }



}
