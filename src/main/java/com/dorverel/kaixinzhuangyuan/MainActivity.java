/*
 * Launch screen that asks BannerAds.getInstance for one 320x50 dp banner in banner_container, then
 * logs every status the banner reports back.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class MainActivity extends Activity implements AdsChangedLister {

    private static String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdsParam param = new AdsParam(findViewById(R.id.banner_container),
                getString(R.string.banner_code_id), 320, 50, 1);
        BannerAds bannerAds = BannerAds.getInstance(this).build(param);
        // The listener is set before loadAds because load and render callbacks can arrive during
        // that call.
        bannerAds.setLister(this);
        bannerAds.loadAds();
    }

    @Override
    public void onAdsChanged(int adsType, int status, String callBackId, String msg) {
        Log.i(TAG, "onAdsChanged: type=" + adsType + " status=" + status + " callBackId=" + callBackId + " msg=" + msg);
    }
}
