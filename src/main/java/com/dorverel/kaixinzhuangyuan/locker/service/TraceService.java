/*
 * Keep-alive service that stays sticky on every start. When the static sShouldStopService flag is
 * set, it instead stops itself and asks not to be restarted.
 */
package com.dorverel.kaixinzhuangyuan.locker.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 守护服务，由DaemonEnv定时唤醒
 */
public class TraceService extends Service {

    public static boolean sShouldStopService;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (sShouldStopService) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
