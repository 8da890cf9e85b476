/*
 * Tests how the signed-in app reacts to what the home server's push side sends: heartbeats, device
 * changes, alarms, a session time-out, a task run, a scene change and the network coming back.
 * Before each test, Host.home() resets server and app. Host.signIn() then reaches MainActivity
 * with its push connection and listener 2000. Finally, waitRegistered blocks until every
 * WARNING_KEYS readkey is registered. Tests send control commands to the server and poll with
 * Host.waitFor, which idles the main looper in 20 ms steps and fails after ten seconds.
 */
package com.briverex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.device.DeviceActivity;
import com.briverex.smarthome.device.PowerDetailActivity;
import com.briverex.smarthome.scene.SceneActivity;

import cn.com.evtetro.Readkey;

import homeserver.HomeServer;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Pushes from the stand-in's push side to the signed-in app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * waitRegistered checks these as a subset of the server's registrations, so extra keys do not
     * fail a test.
     */
    static final String[] WARNING_KEYS = {"D1_ZB20_0402_IsAlarm", "D1_ZB30_0402_IsAlarm", "D1_ZB40_0402_IsAlarm",
            "S1_SVSBOX_007_IsAlarm", "S1_SVSBOX_017_AlarmFile", "D1_CUSTOMCMD"};

    private HomeServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = Host.home();
        main = Host.signIn();
        Host.waitRegistered(WARNING_KEYS);
    }

    private <T extends android.app.Activity> T openTab(String tag, Class<T> type) {
        // TabActivity starts no embedded activity here, so the activity is built from the Intent
        // MainActivity gave that tab.
        return Robolectric.buildActivity(type, Host.tabIntent(main, tag)).setup().get();
    }

    @Test
    public void signedInAppRegistersItsWarningsAndAnswersHeartbeats() throws Exception {
        server.control("heartbeat");
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The newest heartbeat answered: earlier ones went out every 30 seconds.
                return server.control("status").matches("(?s).*heartbeats answered (\\d+) of \\1\n");
            }
        });
    }

    @Test
    public void aDeviceCommandChangesTheOpenScreenLive() throws Exception {
        // Opens device 1's screen directly. The two waits ensure its readkey is registered and
        // listener id 1 is in place before the press.
        Intent intent = new Intent(main, PowerDetailActivity.class).putExtra("DEVICE_ID", 1);
        PowerDetailActivity socket = Robolectric.buildActivity(PowerDetailActivity.class, intent).setup().get();
        Host.waitRegistered("D1_ZB10_0009_OnOff_1");
        Host.waitListening(1);
        final CheckBox on = (CheckBox) socket.findViewById(R.id.left_btn);
        final CheckBox off = (CheckBox) socket.findViewById(R.id.right_btn);
        // The home's data starts with this device on.
        assertTrue(on.isChecked());
        off.performClick();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both boxes must have flipped, not just the pressed one become checked.
                return off.isChecked() && !on.isChecked();
            }
        });
    }

    @Test
    public void aGuardAlarmNotifiesAndMarksTheGrid() throws Exception {
        final DeviceActivity devices = openTab("device list", DeviceActivity.class);
        // Waits for the device tab's listener, id 2001, so the alarm set below cannot arrive
        // before the grid listens.
        Host.waitListening(2001);
        final NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        server.control("set D1_ZB20_0402_IsAlarm 1");
        Notification notification = Host.waitFor(new Callable<Notification>() {
            @Override
            public Notification call() {
                // getNotification(2) stays null until a notification with id 2 is posted, which
                // ends the wait.
                return shadowOf(nm).getNotification(2);
            }
        });
        assertEquals(Notification.DEFAULT_SOUND, notification.defaults);

        GridView grid = (GridView) devices.findViewById(R.id.device_grid);
        // Adapter position 1 must be the front door. getCompoundDrawables returns left, top,
        // right, bottom, so index 1 is the top image, which must be the warning drawable.
        TextView door = (TextView) grid.getAdapter().getView(1, null, grid);
        assertEquals("Front door", door.getText().toString());
        assertEquals(R.drawable.warn_mencis, shadowOf(door.getCompoundDrawables()[1]).getCreatedFromResId());

        // Tapping the notification brings the main screen to the device tab.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(new ComponentName(main, MainActivity.class), tapped.getComponent());
        // Delivers the tap's Intent as a new Intent. The main screen must switch to the device
        // list tab and drop "2" from the static sWarningDeviceList.
        new Instrumentation().callActivityOnNewIntent(main, tapped);
        assertEquals("device list", main.getTabHost().getCurrentTabTag());
        assertFalse(MainActivity.sWarningDeviceList.contains("2"));
    }

    @Test
    public void anAlarmWhoseTimeDoesNotParseIsNotNotified() {
        Readkey alarm = new Readkey("D1_ZB20_0402_IsAlarm:1");
        // An empty update time is given. HandleMessage is called directly on the test thread, so
        // no server push or waiting is involved, and no notification may be posted.
        alarm.setUpdate_time("");
        main.HandleMessage(alarm);
        assertEquals(0, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void theNotificationLeadsToTheNewestAlarmedDevice() throws Exception {
        final NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        final Callable<Notification> motionAlarm = new Callable<Notification>() {
            @Override
            public Notification call() {
                return shadowOf(nm).getNotification(3);
            }
        };
        server.control("set D1_ZB20_0402_IsAlarm 1");
        // The first alarm's notification must exist before the second alarm is set, so the second
        // is the newest.
        Host.waitFor(new Callable<Notification>() {
            @Override
            public Notification call() {
                return shadowOf(nm).getNotification(2);
            }
        });
        server.control("set D1_ZB30_0402_IsAlarm 1");
        Intent tapped = shadowOf(Host.waitFor(motionAlarm).contentIntent).getSavedIntent();
        // The tap must carry the newer alarm's device, 3, not the earlier one's.
        assertEquals(3, tapped.getIntExtra("DEVICE_ID", -1));

        // Tapped, the notification goes; the motion sensor's next alarm posts a new one.
        new Instrumentation().callActivityOnNewIntent(main, tapped);
        // cancelAll clears the shadow's record, so the wait below passes only once a new
        // notification with id 3 is posted.
        nm.cancelAll();
        server.control("set D1_ZB30_0402_IsAlarm 1");
        Host.waitFor(motionAlarm);
    }

    @Test
    public void aSessionTimeOutReturnsToSignIn() throws Exception {
        // After the server's timeout command, MainActivity must start LoginActivity and finish
        // itself.
        server.control("timeout");
        Intent next = Host.waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(main).getNextStartedActivity();
            }
        });
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTaskRunShowsItsToast() throws Exception {
        // The host's part: the app is the task in front.
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = new ComponentName(main, MainActivity.class);
        // setTasks makes ActivityManager report one running task whose top activity is
        // MainActivity.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(front));
        server.control("task Wake up");
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getString fills task_execute with the task name, giving the exact text the toast
                // must show.
                return main.getString(R.string.task_execute, "Wake up").equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aSceneChangedElsewhereBecomesCurrent() throws Exception {
        SceneActivity scenes = openTab("scene", SceneActivity.class);
        final TextView current = (TextView) scenes.findViewById(R.id.cur_scene);
        // The home's data starts with "At home" current; the server's scene 2 must then show as
        // "Leave".
        assertEquals("At home", current.getText().toString());
        server.control("scene 2");
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Leave".equals(current.getText().toString());
            }
        });
    }

    private static void networkBack() {
        // Builds a connected Wi-Fi NetworkInfo and broadcasts it with
        // NETWORK_STATE_CHANGED_ACTION, as the system does when Wi-Fi comes back.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
    }

    @Test
    public void theNetworkComingBackRegistersAgain() throws Exception {
        // Waiting for an empty set first ensures the registrations checked at the end come from
        // the reconnect, not the original sign-in.
        SmartHomeService.getInstance().stopTcpClient();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.registered().isEmpty();
            }
        });
        networkBack();
        Host.waitRegistered(WARNING_KEYS);
    }

    @Test
    public void theNetworkComingBackToAnEndedSessionReturnsToSignIn() throws Exception {
        // The session is ended on the server alone; after the network broadcast, the app must go
        // back to sign-in.
        server.getHome().endSession(server.getHome().sessions().get(0));
        networkBack();
        Intent next = Host.waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(main).getNextStartedActivity();
            }
        });
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
