/*
 * Robolectric start-up checks. Opening MainActivity must start LockerService and then
 * TraceService, schedule a repeating alarm that restarts TraceService, and show the banner.
 * TraceService must also stop itself when told to.
 */
package com.dorverel.kaixinzhuangyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorverel.kaixinzhuangyuan.locker.service.LockerService;
import com.dorverel.kaixinzhuangyuan.locker.service.TraceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsServicesDaemonAndBanner() {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // getNextStartedService returns started services in order, so these two lines also require
        // LockerService to be the first one started.
        assertEquals(LockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(TraceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // The stub DaemonEnv repeats at the interval it was initialised with, so this pins that
        // interval at 360000 ms, which is six minutes.
        assertEquals(360000, alarm.getIntervalMs());
        assertEquals(TraceService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        FrameLayout container = activity.findViewById(R.id.banner_container);
        // The stub ad view is a TextView showing the slot code id, which here is the
        // banner_code_id string.
        assertEquals("YOUR_BANNER_CODE_ID", ((TextView) container.getChildAt(0)).getText().toString());
        String logs = ShadowLog.getLogsForTag("MainActivity").toString();
        // onAdsChanged logs status=N under the MainActivity tag, so these lines look for codes 4
        // and 2 in that log.
        assertTrue(logs.contains("status=4"));
        assertTrue(logs.contains("status=2"));
    }

    @Test
    public void traceServiceStopsWhenAsked() {
        TraceService.sShouldStopService = true;
        TraceService service = Robolectric.buildService(TraceService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
