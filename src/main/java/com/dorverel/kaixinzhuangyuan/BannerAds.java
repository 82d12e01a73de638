/*
 * Loads and shows a bytedance express banner in the FrameLayout from AdsParam, and reports each
 * stage to the AdsChangedLister as a numeric code plus a message. getInstance hands out a shared
 * instance, which is replaced once more than 180 seconds have passed. build attaches the
 * parameters, and loadAds requests an ad whose load callback calls bindAdListener. That binds the
 * interaction, dislike and, for download ads, download callbacks; onRenderSuccess stores the view
 * in adsView and adds it on the UI thread. The static isResultBanner from BaseAds goes false when
 * a load starts and true again when it fails, returns nothing, or finishes rendering.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dorverel.kaixinzhuangyuan.dialog.DislikeDialog;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Date;
import java.util.List;

/**
 * banner广告control层
 */
public class BannerAds extends BaseAds{

    /**
     * Shared instance; loadAds sets it to null, so the next getInstance call creates a fresh
     * BannerAds.
     */
    private static BannerAds bannerAds =null ;
    /**
     * Makes code 6 (downloading) go out only once per instance; nothing here resets it.
     */
    private boolean mHasShowDownloadActive = false;
    private int adsType = 1;
    private View adsView;
    private boolean isFirst = true;
    /**
     * Seconds since the epoch of the first call or of the last 180-second reset; 0 means
     * getInstance has not run yet.
     */
    private static Long start_time = 0l;
    private static String TAG = "BannerAds";

    //全局唯一，超过180秒重新创建
    public static BannerAds getInstance(Context context){
        // Time in whole seconds, e.g. a first call at 1000 stores 1000, a call at 1100 keeps the
        // instance, and a call at 1181 is 181 seconds later, so it resets start_time and returns a
        // brand-new instance.
        Long end_time = new Date().getTime()/1000;
         if(start_time == 0){
             start_time = end_time;
         }else if(end_time - start_time > 180){
             start_time = end_time;
             bannerAds = new BannerAds(context,null);
             return bannerAds;
         }

        // Within the 180-second window a new instance is created only when none exists, for
        // example after loadAds has cleared it.
        if (null == bannerAds){
            bannerAds = new BannerAds(context,null);
        }

        return bannerAds;
    }

    private BannerAds(Context context, AdsParam adsParam){
        super(context,adsParam);
        this.isFirst = true;
    }

    /**
     * Call after getInstance and before loadAds, since loadAds and getAdSlot read adsParam for the
     * container and the request.
     */
    public BannerAds build(AdsParam adsParam){
        this.adsParam = adsParam;
        return bannerAds;
    }

    public View getAdsView() {
        return adsView;
    }

    @Override
    public void loadAds() {

       // Resets the container and this instance's ad state before each request; isResultBanner
       // false marks a banner load as in progress until one of the callbacks sets it true.
       adsParam.getFrameLayout().removeAllViews();

        this.isResultBanner = false;

        adsParam.getFrameLayout().removeAllViews();

        mTTAd = null;

        bannerAds = null;

        // With adsView null, onNativeExpressAdLoad below calls render rather than reusing a cached
        // view, unless a render from an earlier request sets it first.
        adsView = null;

        isFirst = true;

        mTTAdNative.loadBannerExpressAd(getAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Reports code 3 with the SDK message, then calls closeAds, which returns early
                // while adsView is still null, as it is after the reset in loadAds.
                if(lister != null){
                    lister.onAdsChanged(adsType,3,getCallBackId(),"广告展示失败"+s);
                    Log.i(TAG, "onError: ");
                }
                closeAds();
                isResultBanner = true;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result only marks the load as finished; the listener is not told.
                if (list == null || list.size() == 0) {
                    isResultBanner = true;
                    return;
                }

                // Only the first ad is used, even if adsParam asked for more.
                mTTAd = list.get(0);
                //添加回调相关监听
                bindAdListener(mTTAd);

                // render leads to onRenderSuccess or onRenderFail; the else branch re-adds an
                // existing view and reports code 4 tagged as cached, and any exception there, such
                // as a failed Activity cast, is swallowed.
                if(adsView == null){
                    mTTAd.render();
                }else{
                    try {
                        if (adsParam.getFrameLayout() != null) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adsParam.getFrameLayout().removeAllViews();
                                    adsParam.getFrameLayout().addView(adsView);
                                }
                            });
                        }

                        if(lister != null){
                            lister.onAdsChanged(adsType,4,getCallBackId(),"广告渲染成功-缓存");
                            Log.i(TAG, "onNativeExpressAdLoad: ");
                        }

                    }catch (Exception e) {
                    }
                }

            }
        });
    }

    @Override
    public void bindAdListener(TTNativeExpressAd ad) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

                // A click does anything here only when a listener is set: it reports code 1, calls
                // closeAds, clears the container, then reports code 11 for removal.
                if(lister != null){
                    lister.onAdsChanged(adsType,1,getCallBackId(),"广告被点击");
                    Log.i(TAG, "onAdClicked: ");
                    closeAds();
                    adsParam.getFrameLayout().removeAllViews();
                    if(lister != null){
                        lister.onAdsChanged(adsType,11,getCallBackId(),"移除广告");
                        Log.i(TAG, "onItemClick: ");
                    }
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if(lister != null){
                    lister.onAdsChanged(adsType,2,getCallBackId(),"广告展示");
                    Log.i(TAG, "onAdShow: ");
                }
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if(lister != null){
                    lister.onAdsChanged(adsType,3,getCallBackId(),"广告展示失败code"+msg);
                    Log.i(TAG, "onRenderFail: ");
                }
                // A render failure reports code 3 but neither closes the ad nor clears the
                // container.
                isResultBanner = true;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if(lister != null){
                    lister.onAdsChanged(adsType,4,getCallBackId(),"广告渲染成功");
                    Log.i(TAG, "onRenderSuccess: ");
                }

                // Stored before posting, so that the runnable adds this view and closeAds later
                // finds a rendered view; context must be an Activity or the cast throws.
                adsView = view;
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsParam.getFrameLayout().removeAllViews();

                        adsParam.getFrameLayout().addView(adsView);


                    }
                });

                isResultBanner = true;


            }
        });

        // Passes false, so the SDK's default dislike style is used and the custom dialog branch is
        // not reached from here.
        bindDislike(ad, false);
        // 仅下载类广告需要下载状态监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        //设置下载状态监听
        ad.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                if(lister != null){
                    lister.onAdsChanged(adsType,5,getCallBackId(),"点击开始下载");
                    Log.i(TAG, "onIdle: ");
                }
            }

            @Override
            public void onDownloadActive(long totalLen, long currLen, String appName, String status) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                    if(lister != null){
                        lister.onAdsChanged(adsType,6,getCallBackId(),"下载中。。。"+appName+","+status);
                        Log.i(TAG, "onDownloadActive: ");
                    }
                }
            }

            @Override
            public void onDownloadPaused(long totalLen, long currLen, String appName, String status) {
                if(lister != null){
                    lister.onAdsChanged(adsType,7,getCallBackId(),"下载暂停，点击继续"+appName+","+status);
                    Log.i(TAG, "onDownloadPaused: ");
                }
            }

            @Override
            public void onDownloadFailed(long totalLen, long currLen, String appName, String status) {
                if(lister != null){
                    lister.onAdsChanged(adsType,8,getCallBackId(),"下载失败,"+appName+","+status);
                    Log.i(TAG, "onDownloadFailed: ");
                }
            }

            @Override
            public void onInstalled(String appName, String status) {
                if(lister != null){
                    lister.onAdsChanged(adsType,9,getCallBackId(),"安装完成，点击图片打开,"+appName+","+status);
                    Log.i(TAG, "onInstalled: ");
                }
            }

            @Override
            public void onDownloadFinished(long totalLen, String appName, String status) {
                if(lister != null){
                    lister.onAdsChanged(adsType,10,getCallBackId(),"下载完成，点击图片打开,"+appName+","+status);
                }
            }
        });
    }



    @Override
    public void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // Custom style shows DislikeDialog over the ad's filter words and returns; with no filter
        // words it returns without setting any dislike handler at all.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(context, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    Log.i(TAG, "点击 " + filterWord.getName());

                    adsParam.getFrameLayout().removeAllViews();
                    //用户选择不喜欢原因后,移除广告展示
                    if(lister != null){
                        lister.onAdsChanged(adsType,11,getCallBackId(),"移除广告");
                        Log.i(TAG, "onItemClick: ");
                    }

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                Log.i(TAG, "点击 " + value);
                //用户选择不喜欢原因后,移除广告展示
                adsParam.getFrameLayout().removeAllViews();
                if(lister != null){
                    lister.onAdsChanged(adsType,11,getCallBackId(),"移除广告");
                    Log.i(TAG, "onSelected: ");
                }
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "点击取消 ");
                if(lister != null){
                    lister.onAdsChanged(adsType,11,getCallBackId(),"移除广告");
                    Log.i(TAG, "onCancel: ");
                }
            }

            @Override
            public void onRefuse() {

            }
        });
    }



}
