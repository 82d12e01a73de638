/*
 * Initialises the ad helper once, when the application process starts.
 */
package com.dorverel.kaixinzhuangyuan;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdUtils.init(this);
    }
}
