/*
 * Holds app-wide ad settings and starts the ad stack: init starts the locker service, initializes
 * the task manager, registers and starts TraceService through DaemonEnv, then initializes the ad
 * SDK holder, so init should run before any ad object is built.
 */
package com.dorverel.kaixinzhuangyuan;

import android.content.Context;

import com.dorverel.kaixinzhuangyuan.config.TTAdManagerHolder;
import com.dorverel.kaixinzhuangyuan.locker.service.LockerService;
import com.dorverel.kaixinzhuangyuan.locker.service.TraceService;
import com.dorverel.kaixinzhuangyuan.locker.task.ExecuteTaskManager;
import com.xdandroid.hellodaemon.DaemonEnv;

public class AdUtils {


    public static String APPID = "YOUR_APP_ID";  //头条加app  id
    public static String APPNAME = "淘小乐";  //头条app
    public static String OPENSCEENADS_ID = "YOUR_SPLASH_CODE_ID"; //开屏广告id
    private static String TAG = "chuangshanjia_adutils";

    public static final int BANNER_LOADNEWADSTIMES = 3;
    public static final int NATIVE_LOADNEWADSTIMES = 1;

    public static int AGE = 0;
    public static boolean hasClosed = false;
    public static String PROCESS_NAME_CSJ = "process_name_csj";



    public static void init(Context context) {
        LockerService.startService(context);
        ExecuteTaskManager.getInstance().init();
        // 守护服务唤醒间隔 6 分钟
        DaemonEnv.initialize(context, TraceService.class, 360000);
        // Cleared before the start call below, so the flag is already false when TraceService is
        // started.
        TraceService.sShouldStopService = false;
        DaemonEnv.startServiceMayBind(TraceService.class);
        TTAdManagerHolder.init(context);
    }


}
