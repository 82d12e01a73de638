/*
 * Service that does no work of its own. startService launches it, START_STICKY asks the system to
 * restart it after a kill, and onBind returns null.
 */
package com.dorverel.kaixinzhuangyuan.locker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class LockerService extends Service {

    public static void startService(Context context) {
        context.startService(new Intent(context, LockerService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
