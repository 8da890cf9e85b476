/*
 * Robolectric tests for the settings screen reached from the main menu, and for the effect of its
 * three warning preferences. The preferences are checked for their defaults and for keeping new
 * values across a new settings activity. The history count is checked against the lengths of two
 * device history lists, and the alarm switch and style against the notification posted when the
 * server raises an alarm. The about screen and the exit menu item are checked too.
 */
package com.briverex.smarthome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.Host;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;
import com.briverex.smarthome.device.FamenDetailActivity;
import com.briverex.smarthome.device.GuardDeviceDetailActivity;

import cn.com.evtetro.Readkey;

import homeserver.HomeServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private HomeServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = Host.home();
        main = Host.signIn();
    }

    /**
     * Clicking the menu item only records the intent it starts, so the activity is built from that
     * intent; each call uses up the next recorded intent.
     */
    private SettingsActivity openSettings() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void thePreferencesAreShownAndKept() {
        SettingsActivity settings = openSettings();
        // Defaults: warning on, style 1, history count 5.
        assertTrue(((CheckBoxPreference) settings.findPreference("warning_switch")).isChecked());
        assertEquals("1", ((ListPreference) settings.findPreference("warning_style")).getValue());
        assertEquals("5", ((ListPreference) settings.findPreference("warning_history_count")).getValue());
        ((CheckBoxPreference) settings.findPreference("warning_switch")).setChecked(false);
        ((ListPreference) settings.findPreference("warning_style")).setValue("2");
        ((ListPreference) settings.findPreference("warning_history_count")).setValue("10");

        // A second activity is built, so the changed values must come from stored preferences and
        // not from the first instance.
        SettingsActivity again = openSettings();
        assertEquals(false, ((CheckBoxPreference) again.findPreference("warning_switch")).isChecked());
        assertEquals("2", ((ListPreference) again.findPreference("warning_style")).getValue());
        assertEquals("10", ((ListPreference) again.findPreference("warning_history_count")).getValue());
    }

    /**
     * Opens a device detail screen with the DEVICE_ID extra and waits until its history list has
     * exactly count rows.
     */
    private void listed(Class<? extends android.app.Activity> screen, int deviceId, final int count) throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(screen,
                new Intent(main, screen).putExtra("DEVICE_ID", deviceId)).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.device_detail);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
    }

    /**
     * With the default count of 5, both lists show 5 rows; after the count is set to 10 they show
     * 9 and 6, which is less than the limit, so the server has fewer records than that for these
     * devices.
     */
    @Test
    public void theHistoryCountSetsTheValveAndGuardLists() throws Exception {
        listed(FamenDetailActivity.class, 5, 5);
        listed(GuardDeviceDetailActivity.class, 2, 5);
        ((ListPreference) openSettings().findPreference("warning_history_count")).setValue("10");
        listed(FamenDetailActivity.class, 5, 9);
        listed(GuardDeviceDetailActivity.class, 2, 6);
    }

    /** Raises an alarm on the motion sensor and waits until the main screen has handled it. */
    private Notification alarm() throws Exception {
        // Waits until the app has registered for this key, so the change set next is not missed.
        Host.waitRegistered("D1_ZB30_0402_IsAlarm");
        server.control("set D1_ZB30_0402_IsAlarm 1");
        // Waits until the data source's current warning for the key is an alarm, so the
        // notification step has already run.
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Readkey> seen = DataAccessHelper.getDataSource().getCurWarningKeyList(new Readkey("D1_ZB30_0402_IsAlarm"));
                return !seen.isEmpty() && seen.get(0).isAlarm();
            }
        });
        // Returns the notification posted with id 3, or null when none was posted, which the
        // switch-off test relies on.
        return shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
    }

    @Test
    public void theStylePicksVibration() throws Exception {
        ((ListPreference) openSettings().findPreference("warning_style")).setValue("2");
        // Style 2 makes the alarm notification use vibration as its default.
        assertEquals(Notification.DEFAULT_VIBRATE, alarm().defaults);
    }

    @Test
    public void theSwitchOffPostsNoAlarm() throws Exception {
        ((CheckBoxPreference) openSettings().findPreference("warning_switch")).setChecked(false);
        // With the switch off, the alarm is still received, but no notification is posted.
        assertNull(alarm());
    }

    @Test
    public void aboutShowsTheVersion() {
        shadowOf(main).clickMenuItem(R.id.action_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The about screen shows version 1.0, and the exit item finishes the main activity.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version_code)).getText().toString());
        shadowOf(main).clickMenuItem(R.id.action_exit);
        assertTrue(main.isFinishing());
    }
}
