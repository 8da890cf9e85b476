/*
 * Drives each device detail screen under Robolectric against the HomeServer, after signing in
 * through Host. open starts a screen with a DEVICE_ID extra and returns only after Host reports
 * its readkey registered and its device listening. Tests then act by clicking the screen's
 * controls or by sending lines such as "set key value" through server.control, and poll with until
 * until the views follow. newest reads back the latest stored value of a readkey, which is how a
 * test checks what a screen actually sent. Some tests edit device definitions in the shared data
 * source before opening a screen, to reach cases the data does not otherwise hold.
 */
package com.briverex.smarthome.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.Host;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;
import com.briverex.widget.TemperatureLayout;

import homeserver.HomeServer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each device screen against the stand-in: what it loads, what it sends, what it follows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private HomeServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Each test starts from Host.home()'s server and a fresh sign-in;
        // aRecentArmingIsShownAfterLoading replaces main after restarting the app.
        server = Host.home();
        main = Host.signIn();
    }

    /**
     * Waiting for the readkey registration and the device's listener before returning means server
     * changes made afterwards are sent to a screen that is already receiving.
     */
    private <T extends Activity> T open(Class<T> screen, int deviceId, String readkey) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(main, screen).putExtra("DEVICE_ID", deviceId)).setup().get();
        Host.waitRegistered(readkey);
        Host.waitListening(deviceId);
        return activity;
    }

    /**
     * Shorter name for Host.waitFor, so the lambdas read as conditions.
     */
    private static void until(Callable<Boolean> condition) throws Exception {
        Host.waitFor(condition);
    }

    private static void waitToast(final String text) throws Exception {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Builds a new row from the adapter on each call, so checks after a change must call row again
     * to see the adapter's current data.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean checked(View view, int id) {
        return ((CheckBox) view.findViewById(id)).isChecked();
    }

    @Test
    public void lightChannelsSwitchAndTheDimmableOneSetsItsBrightness() throws Exception {
        final ListView channels = (ListView) open(LightDetailActivity.class, 7, "D1_ZB72_0100_OnOff_1")
                .findViewById(R.id.device_detail);
        // Channel 0 starts off and channel 1 on; clicking channel 0's on button must switch only
        // that channel.
        until(() -> !checked(row(channels, 0), R.id.on_btn) && checked(row(channels, 0), R.id.off_btn)
                && checked(row(channels, 1), R.id.on_btn));
        row(channels, 0).findViewById(R.id.on_btn).performClick();
        until(() -> checked(row(channels, 0), R.id.on_btn) && !checked(row(channels, 0), R.id.off_btn));

        LightDetailActivity lamp = open(LightDetailActivity.class, 9, "D1_ZB91_0101_Modulate_1");
        final ListView lamps = (ListView) lamp.findViewById(R.id.device_detail);
        // The dimmable lamp's brightness starts at 60.
        until(() -> ((SeekBar) row(lamps, 0).findViewById(R.id.bright_seek_bar)).getProgress() == 60);
        View more = row(lamps, 0);
        ((CheckBox) more.findViewById(R.id.more_btn)).setChecked(true);
        assertEquals(View.VISIBLE, more.findViewById(R.id.detail_panel).getVisibility());
        assertEquals("Power: 12 W", text(more, R.id.power));
        assertEquals("Voltage: 220 V", text(more, R.id.voltage));
        SeekBar bright = (SeekBar) more.findViewById(R.id.bright_seek_bar);
        bright.setProgress(40);
        // Clears earlier toasts, so an old success toast cannot satisfy the wait below.
        ShadowToast.reset();
        // setProgress alone does not report a finished drag, so the stop-tracking callback is
        // called by hand to make the screen send the level.
        shadowOf(bright).getOnSeekBarChangeListener().onStopTrackingTouch(bright);
        waitToast(lamp.getString(R.string.exe_suc));
        // The stored value must now be 40, read back from the server rather than from the view.
        assertEquals("40", newest("D1_ZB91_0101_Modulate_1"));
        // A change made on the server side must move the seek bar to 45.
        server.control("set D1_ZB91_0101_Modulate_1 45");
        until(() -> ((SeekBar) row(lamps, 0).findViewById(R.id.bright_seek_bar)).getProgress() == 45);
        assertEquals(lamp.getString(R.string.on_line), text(lamp.getWindow().getDecorView(), R.id.status));
    }

    @Test
    public void aDimmableLampWithoutABrightnessDefinitionSendsNoLevel() throws Exception {
        // Removes every Modulate definition from device 9, so the screen has no brightness command
        // to send.
        DataAccessHelper.getDataSource().getDeviceById(9).getDevTypeList().removeIf(d -> d.getReadkey().contains("Modulate"));
        ListView lamps = (ListView) open(LightDetailActivity.class, 9, "D1_ZB91_0101_Modulate_1").findViewById(R.id.device_detail);
        SeekBar bright = (SeekBar) row(lamps, 0).findViewById(R.id.bright_seek_bar);
        shadowOf(bright).getOnSeekBarChangeListener().onStopTrackingTouch(bright);
        // Runs any posted work, so a level sent late would still be stored before the check; the
        // value must stay at the earlier 60.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60", newest("D1_ZB91_0101_Modulate_1"));
    }

    @Test
    public void theDimmerSendsALevelAndFollowsTheDevice() throws Exception {
        final DimmerswitchDetailActivity dimmer = open(DimmerswitchDetailActivity.class, 12, "D1_ZB120_0120_SetThreshold_1");
        final SeekBar level = (SeekBar) dimmer.findViewById(R.id.seek_bar);
        // The dimmer starts at 30; the command button sends 70, and a server-side 55 must update
        // both the seek bar and the level text.
        until(() -> level.getProgress() == 30);
        level.setProgress(70);
        dimmer.findViewById(R.id.cmd_btn).performClick();
        waitToast(dimmer.getString(R.string.exe_suc));
        server.control("set D1_ZB120_0120_SetThreshold_1 55");
        until(() -> level.getProgress() == 55 && "55".equals(text(dimmer.getWindow().getDecorView(), R.id.level)));
    }

    @Test
    public void theTvSwitchesAndTheSocketListsItsReadings() throws Exception {
        PowerDetailActivity tv = open(PowerDetailActivity.class, 8, "D1_ZB80_0009_OnOff_1");
        final CheckBox on = (CheckBox) tv.findViewById(R.id.left_btn);
        final CheckBox off = (CheckBox) tv.findViewById(R.id.right_btn);
        // The TV starts off, and its on button must flip both boxes.
        until(() -> off.isChecked());
        on.performClick();
        until(() -> on.isChecked() && !off.isChecked());

        final ListView readings = (ListView) open(PowerDetailActivity.class, 1, "D1_ZB10_0009_Energy_1")
                .findViewById(R.id.device_detail);
        // The socket lists four readings, current first and energy last.
        until(() -> readings.getAdapter().getCount() == 4);
        assertEquals("Current: 0.5 A", text(row(readings, 0), R.id.lab));
        assertEquals("Energy: 3.2 kWh", text(row(readings, 3), R.id.lab));
    }

    @Test
    public void theValveShowsItsNewestStatesAndFollowsItsCommands() throws Exception {
        FamenDetailActivity valve = open(FamenDetailActivity.class, 5, "D1_ZB50_0003_OnOff");
        final ListView history = (ListView) valve.findViewById(R.id.device_detail);
        final CheckBox open = (CheckBox) valve.findViewById(R.id.left_btn);
        final CheckBox close = (CheckBox) valve.findViewById(R.id.right_btn);
        // Counts laid-out children, so the wait also covers the list having been drawn; the newest
        // state, open, checks the open box.
        until(() -> open.isChecked() && !close.isChecked() && history.getChildCount() == 5);
        assertEquals("Water valve:open", text(row(history, 0), R.id.lab));
        assertEquals("Water valve:closed", text(row(history, 1), R.id.lab));
        close.performClick();
        // After closing, the newest row reads closed while the list stays at five entries.
        until(() -> close.isChecked() && !open.isChecked() && "Water valve:closed".equals(text(row(history, 0), R.id.lab)));
        assertEquals(5, history.getAdapter().getCount());
    }

    @Test
    public void theGuardShowsItsAlarmsArmsAndDisarms() throws Exception {
        // Device 2's alarm history lists newest first, a door closing above a door opening.
        GuardDeviceDetailActivity door = open(GuardDeviceDetailActivity.class, 2, "D1_ZB20_0402_IsLCIEState");
        final ListView alarms = (ListView) door.findViewById(R.id.device_detail);
        final CheckBox arm = (CheckBox) door.findViewById(R.id.left_btn);
        final CheckBox disarm = (CheckBox) door.findViewById(R.id.right_btn);
        // Disarmed this morning, armed last night: the newest record counts.
        until(() -> disarm.isChecked() && !arm.isChecked() && alarms.getChildCount() == 5);
        assertEquals("Front door:door closed", text(row(alarms, 0), R.id.lab));
        assertEquals("Front door:door open", text(row(alarms, 1), R.id.lab));
        arm.performClick();
        until(() -> arm.isChecked() && !disarm.isChecked());
        // The home is armed too, by the terminal command that follows the device's.
        until(() -> "GLOBAL.LCIE.1".equals(newest("D1_CUSTOMCMD")));
    }

    @Test
    public void aRecentArmingIsShownAfterLoading() throws Exception {
        // The home is armed on the server, then Host.freshApp restarts the app and the user signs
        // in again, so the gas sensor screen only learns of the arming by loading it.
        server.control("guard on");
        Host.freshApp();
        main = Host.signIn();
        GuardDeviceDetailActivity gas = open(GuardDeviceDetailActivity.class, 4, "D1_ZB40_0402_IsLCIEState");
        final CheckBox arm = (CheckBox) gas.findViewById(R.id.left_btn);
        until(() -> arm.isChecked() && !((CheckBox) gas.findViewById(R.id.right_btn)).isChecked());
    }

    @Test
    public void disarmingClearsTheWarningAndTheNotification() throws Exception {
        final DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class, Host.tabIntent(main, "device list"))
                .setup().get();
        final GridView grid = (GridView) devices.findViewById(R.id.device_grid);
        Host.waitListening(2001);
        // An alarm raised on the server must post notification id 2 and flag the grid's second
        // device as warning.
        server.control("set D1_ZB20_0402_IsAlarm 1");
        final NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> shadowOf(nm).getNotification(2) != null && ((cn.com.evtetro.Device) grid.getAdapter().getItem(1)).getWarning());

        // Clicking that device must open the guard screen for it.
        shadowOf(grid).performItemClick(1);
        Intent intent = shadowOf(devices).getNextStartedActivity();
        assertEquals(GuardDeviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        GuardDeviceDetailActivity door = Robolectric.buildActivity(GuardDeviceDetailActivity.class, intent).setup().get();
        door.findViewById(R.id.right_btn).performClick();
        // Checked with no wait: the disarm click itself must cancel the notification.
        assertNull(shadowOf(nm).getNotification(2));
        TextView icon = (TextView) grid.getAdapter().getView(1, null, grid);
        // A freshly built grid cell must show the top drawable created from R.drawable.mencis.
        assertEquals(R.drawable.mencis, shadowOf(icon.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    @Test
    public void theClimateSensorShowsTemperatureAndHumidity() throws Exception {
        TemperatureDetailActivity climate = open(TemperatureDetailActivity.class, 10, "D1_ZB100_0302_Temperature");
        final TemperatureLayout gauge = (TemperatureLayout) climate.findViewById(R.id.temp);
        // The bars' heights follow the values: (21.5 + 40) * 1.53 and 45 * 2 gauge pixels, scaled.
        until(() -> {
            // The gauge is laid out and drawn into its own 320 by 400 bitmap, since no window
            // measures it here; the shadow bitmap's description lists where each bar bitmap was
            // drawn and how tall it is.
            Bitmap shown = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
            gauge.layout(0, 0, 320, 400);
            gauge.draw(new Canvas(shown));
            String drawn = shadowOf(shown).getDescription();
            return drawn.contains("Bitmap at (64,153) with height=156") && drawn.contains("Bitmap at (230,152) with height=150");
        });
        // Once the values are in, the status line reads as on line.
        assertEquals(climate.getString(R.string.on_line), text(climate.getWindow().getDecorView(), R.id.status));
    }

    @Test
    public void theRemoteLearnsKeysAndSendsLearnedOnes() throws Exception {
        AirDetailActivity remote = open(AirDetailActivity.class, 11, "D1_ZB110_0110_IsLearn_01");
        ListView keys = (ListView) remote.findViewById(R.id.device_detail);
        // The remote has two keys: power and a temperature key whose left button reads Warmer.
        assertEquals(2, keys.getAdapter().getCount());
        View power = row(keys, 0);
        View temperature = row(keys, 1);
        assertEquals("Warmer", text(temperature, R.id.left_btn));

        // An unlearned key asks to be learned first, while the learned power key is sent.
        temperature.findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.need_study));
        power.findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.exe_suc));

        ((CheckBox) remote.findViewById(R.id.mid_btn)).setChecked(true);
        temperature.findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.study_suc));
        server.control("set D1_ZB110_0110_IsLearn_01 0");
        waitToast(remote.getString(R.string.study_fail));

        ((CheckBox) remote.findViewById(R.id.mid_btn)).setChecked(false);
        // Clears the failure toast, so only a new success toast can end the wait.
        ShadowToast.reset();
        temperature.findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.exe_suc));
    }

    @Test
    public void theRemoteReopensInNormalModeAndItsRowsFollowTheMode() throws Exception {
        ActivityController<AirDetailActivity> left = Robolectric.buildActivity(AirDetailActivity.class,
                new Intent(main, AirDetailActivity.class).putExtra("DEVICE_ID", 11)).setup();
        // Put into learn mode, the first row offers to learn power; the screen is then left and
        // destroyed while still in that mode.
        Host.waitListening(11);
        ((CheckBox) left.get().findViewById(R.id.mid_btn)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ListView keys = (ListView) left.get().findViewById(R.id.device_detail);
        assertEquals("Learn power", text(keys.getChildAt(0), R.id.left_btn));
        left.get().findViewById(R.id.back_btn).performClick();
        left.pause().stop().destroy();

        // The reopened screen must start in normal mode, where the same row sends the command.
        AirDetailActivity remote = open(AirDetailActivity.class, 11, "D1_ZB110_0110_IsLearn_01");
        keys = (ListView) remote.findViewById(R.id.device_detail);
        ShadowToast.reset();
        keys.getChildAt(0).findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.exe_suc));
    }

    @Test
    public void aRemoteKeyWithoutARightCommandInTheModeStillSendsItsLeftOne() throws Exception {
        // the temperature key without its "Cooler" command
        DataAccessHelper.getDataSource().getDeviceById(11).getDevTypeList().get(1).getCommandValue().remove(1);
        // With its right command gone, the temperature key's left button must still act as before
        // and ask for learning.
        AirDetailActivity remote = open(AirDetailActivity.class, 11, "D1_ZB110_0110_IsLearn_01");
        row((ListView) remote.findViewById(R.id.device_detail), 1).findViewById(R.id.left_btn).performClick();
        waitToast(remote.getString(R.string.need_study));
    }

    /** The newest value of a readkey, as the stand-in holds it. */
    private String newest(String readkey) {
        // Asks the server's first session for one recent record, so element 0 of the detail list
        // is the newest value.
        return server.getHome().readKeyHistroySelectRecent(readkey, 1, server.getHome().sessions().get(0), "", null)
                .getT_Stor_Readkey_Deatail().get(0).getReadkey_value();
    }

    @Test
    public void theSecurityBoxListsItsEventsAndShowsAPicture() throws Exception {
        // The security box lists three events, in no fixed order, so the labels are checked by
        // containment.
        SVSDetailActivity box = open(SVSDetailActivity.class, 13, "S1_SVSBOX_017_AlarmFile");
        final ListView events = (ListView) box.findViewById(R.id.device_detail);
        until(() -> events.getAdapter().getCount() == 3);
        StringBuilder labels = new StringBuilder();
        View picture = null;
        for (int i = 0; i < 3; i++) {
            labels.append(text(row(events, i), R.id.lab)).append(';');
            // The picture event is the row built as an SVSListItemView; it alone carries the
            // button that opens the picture.
            if (row(events, i) instanceof SVSListItemView) {
                picture = row(events, i);
            }
        }
        assertTrue(labels.toString(), labels.toString().contains("Gas alarm cleared;"));
        assertTrue(labels.toString(), labels.toString().contains("Door alarm cleared;"));
        assertTrue(labels.toString(), labels.toString().contains("Infrared picture;"));

        picture.findViewById(R.id.showpic_btn).performClick();
        Intent intent = shadowOf(box).getNextStartedActivity();
        // The started intent must point at the alarm picture on the HomeServer's HTTP port, and
        // ShowPicActivity must load it into its image view.
        assertEquals("http://127.0.0.1:" + server.getHttpPort() + "/pictures/alarm1.jpg", intent.getStringExtra("URI"));
        final ImageView shown = (ImageView) Robolectric.buildActivity(ShowPicActivity.class, intent).setup().get()
                .findViewById(R.id.picture);
        until(() -> shown.getDrawable() != null);
    }

    @Test
    public void theSecurityBoxStopsPollingWhenLeft() throws Exception {
        ActivityController<SVSDetailActivity> box = Robolectric.buildActivity(SVSDetailActivity.class,
                new Intent(main, SVSDetailActivity.class).putExtra("DEVICE_ID", 13)).setup();
        Host.waitListening(13);
        box.get().findViewById(R.id.back_btn).performClick();
        box.pause().stop().destroy();
        // mTimer is private and read by reflection after the screen is destroyed.
        Timer poll = ReflectionHelpers.getField(box.get(), "mTimer");
        try {
            // java.util.Timer throws IllegalStateException when a task is scheduled after cancel,
            // so a schedule that succeeds means polling was never stopped.
            poll.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            fail("the poll's timer still runs");
        } catch (IllegalStateException e) {
            // cancelled
        }
    }

    @Test
    public void theGridOpensEachTypesScreenOrSaysItIsNotSupported() throws Exception {
        DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class, Host.tabIntent(main, "device list"))
                .setup().get();
        GridView grid = (GridView) devices.findViewById(R.id.device_grid);
        // The grid holds 13 devices; the first opens the power screen with its device id 1, and
        // the last is a type with no screen, which only shows a toast and starts nothing.
        assertEquals(13, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        Intent socket = shadowOf(devices).getNextStartedActivity();
        assertEquals(PowerDetailActivity.class.getName(), socket.getComponent().getClassName());
        assertEquals(1, socket.getIntExtra("DEVICE_ID", -1));
        shadowOf(grid).performItemClick(12);
        assertEquals(devices.getString(R.string.NotSupportedDevice), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(devices).getNextStartedActivity());
    }
}
