// Stand-in for the keep-alive library, which no registry here serves: it starts the service and
// sets a repeating alarm that starts it again at the wake-up interval.
package com.xdandroid.hellodaemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

public final class DaemonEnv {

    private static Context sApp;
    private static Class<? extends Service> sServiceClass;
    private static int sWakeUpInterval;

    public static void initialize(Context app, Class<? extends Service> serviceClass, int wakeUpInterval) {
        sApp = app;
        sServiceClass = serviceClass;
        sWakeUpInterval = wakeUpInterval;
    }

    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        sApp.startService(new Intent(sApp, serviceClass));
        PendingIntent wakeUp = PendingIntent.getService(sApp, 0, new Intent(sApp, sServiceClass),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) sApp.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + sWakeUpInterval,
                sWakeUpInterval, wakeUp);
    }
}
