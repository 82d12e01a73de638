/*
 * Callback reporting an ad's type, status code, callback id and message.
 */
package com.dorverel.kaixinzhuangyuan;

public interface AdsChangedLister {

    void onAdsChanged(int adsType, int status, String callBackId, String msg);
}
