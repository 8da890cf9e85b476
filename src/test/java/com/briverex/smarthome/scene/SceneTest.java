/*
 * Robolectric tests that drive the scene screens against the home server from Host, with a sign-in
 * before each test. Each test acts on the gallery or device list, waits through Host.waitFor until
 * the screen or the server shows the effect, and then asserts. What the screens sent is checked by
 * reading the server's scene info and scene data through WSCommand with the current session id. An
 * edit test also restarts the app and signs in again, so it can check that the uploaded values
 * come back.
 */
package com.briverex.smarthome.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briverex.command.WSCommand;
import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.Host;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneInfo;

import homeserver.HomeServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    /**
     * Server returned by Host.home(), kept so a test can end the user's session on it directly.
     */
    private HomeServer server;
    private MainActivity main;

    /**
     * Order matters: the home server is set up first, then a user is signed in, and every test
     * starts from that signed-in main screen.
     */
    @Before
    public void signIn() throws Exception {
        server = Host.home();
        main = Host.signIn();
    }

    /**
     * Read fresh on every call, so after Host.freshApp and a new sign-in it gives the new session
     * and not the first one.
     */
    private static String session() {
        return DataAccessHelper.getDataSource().getUserInfo().getSessionId();
    }

    /**
     * Polls until the adapter count equals count exactly, so a list that is still loading or has
     * extra rows keeps it waiting.
     */
    private static void waitForCount(final ListView list, final int count) throws Exception {
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
    }

    /**
     * The first scene's device list has 3 rows; choosing gallery position 1 narrows it to 2 rows
     * headed by Guard, and a long press there runs that scene.
     */
    @Test
    public void aLongPressRunsTheChosenScene() throws Exception {
        SceneActivity scenes = Robolectric.buildActivity(SceneActivity.class, Host.tabIntent(main, "scene")).setup().get();
        Gallery gallery = (Gallery) scenes.findViewById(R.id.gallay_view);
        ListView devices = (ListView) scenes.findViewById(R.id.device_list);
        assertEquals(4, gallery.getAdapter().getCount());
        waitForCount(devices, 3);

        gallery.setSelection(1);
        waitForCount(devices, 2);
        assertEquals("Guard", ((TextView) devices.getAdapter().getView(0, null, devices).findViewById(R.id.label)).getText());

        // The listener is called directly with position 1 and id 1, which matches the selection
        // made above.
        gallery.getOnItemLongClickListener().onItemLongClick(gallery, gallery.getSelectedView(), 1, 1);
        final TextView current = (TextView) scenes.findViewById(R.id.cur_scene);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Leave".equals(current.getText().toString());
            }
        });
        // Index 1 of the server's scene list is the same scene as gallery position 1, now shown as
        // Leave, and it must be flagged current on the server.
        SceneInfo leave = WSCommand.getSceneInfo(session()).getT_SceneInfo().get(1);
        assertTrue(leave.isCurrent());
    }

    @Test
    public void aRefusedRunSaysSo() throws Exception {
        SceneActivity scenes = Robolectric.buildActivity(SceneActivity.class, Host.tabIntent(main, "scene")).setup().get();
        // The session is ended only after the activity is set up, so the screen loads with a valid
        // session and only the run request is refused.
        server.getHome().endSession(session());
        Gallery gallery = (Gallery) scenes.findViewById(R.id.gallay_view);
        gallery.getOnItemLongClickListener().onItemLongClick(gallery, gallery.getSelectedView(), 2, 2);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.getString(R.string.SceneExecFail).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The row of the edited scene's device entry with that mac and cmdindex. */
    private static View row(ListView list, String mac, String index) {
        // A match needs both the MAC id and the command index, because one device can have several
        // entries; for example, ZB72 is found here with index 2.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            SceneData data = (SceneData) list.getAdapter().getItem(i);
            if (data.getDevmacid().equals(mac) && data.getCmdindex().equals(index)) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        // Fails the test, naming the MAC, when no row matches.
        throw new AssertionError("no row for " + mac);
    }

    /**
     * Asks the server each time it is called and returns null when no entry matches, which is why
     * the polling check below tests for null first.
     */
    private static SceneData stored(String sceneId, String mac, String index) {
        for (SceneData data : WSCommand.getSceneData(session(), sceneId).getT_SceneData()) {
            if (data.getDevmacid().equals(mac) && data.getCmdindex().equals(index)) {
                return data;
            }
        }
        return null;
    }

    @Test
    public void editsAreUploadedOnLeavingAndShownAtTheNextSignIn() throws Exception {
        ActivityController<SceneEditActivity> edit = Robolectric.buildActivity(SceneEditActivity.class,
                Host.tabIntent(main, "edit scene")).setup();
        ListView list = (ListView) edit.get().findViewById(R.id.device_list);
        // The first scene's edit list has 9 device entries.
        waitForCount(list, 9);
        ((CheckBox) row(list, "ZB10", "1").findViewById(R.id.enable_btn)).performClick();
        ((CheckBox) row(list, "ZB72", "2").findViewById(R.id.check_btn)).performClick();
        SeekBar level = (SeekBar) row(list, "ZB91", "1").findViewById(R.id.level_bar);
        level.setProgress(30);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand, as if
        // the user had let go of the bar.
        shadowOf(level).getOnSeekBarChangeListener().onStopTrackingTouch(level);
        // Pausing the edit screen is what sends the edits to the server.
        edit.pause();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                SceneData lamp = stored("1", "ZB91", "1");
                return lamp != null && "30".equals(lamp.getCmdValue());
            }
        });
        // Checked after the level value is stored on the server: the click on ZB10's enable box
        // stores cmdstring 2, and ticking ZB72's check box makes its entry effective.
        assertEquals("2", stored("1", "ZB10", "1").getCmdstring());
        assertTrue(stored("1", "ZB72", "2").isEffective());

        // The second half starts a fresh app and signs in again, then checks that all three edits
        // are shown from the server.
        Host.freshApp();
        main = Host.signIn();
        SceneEditActivity again = Robolectric.buildActivity(SceneEditActivity.class, Host.tabIntent(main, "edit scene"))
                .setup().get();
        list = (ListView) again.findViewById(R.id.device_list);
        waitForCount(list, 9);
        // The enable click stored cmdstring 2, and after reloading, that same box shows unchecked.
        assertEquals(false, ((CheckBox) row(list, "ZB10", "1").findViewById(R.id.enable_btn)).isChecked());
        assertTrue(((CheckBox) row(list, "ZB72", "2").findViewById(R.id.check_btn)).isChecked());
        assertEquals(30, ((SeekBar) row(list, "ZB91", "1").findViewById(R.id.level_bar)).getProgress());
    }

    /**
     * Gallery position 3 is scene 4, which has no stored data; ticking one entry and pausing must
     * create data for it on the server.
     */
    @Test
    public void aSceneWithoutDataGetsItAdded() throws Exception {
        ActivityController<SceneEditActivity> edit = Robolectric.buildActivity(SceneEditActivity.class,
                Host.tabIntent(main, "edit scene")).setup();
        Gallery gallery = (Gallery) edit.get().findViewById(R.id.gallay_view);
        gallery.setSelection(3);
        final ListView list = (ListView) edit.get().findViewById(R.id.device_list);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the rows belong to scene 4, so the list left from the first scene is
                // not used.
                return list.getAdapter().getCount() > 0 && "4".equals(((SceneData) list.getAdapter().getItem(0)).getSceneId());
            }
        });
        ((CheckBox) row(list, "ZB10", "1").findViewById(R.id.check_btn)).performClick();
        edit.pause();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the server holds any data for scene 4 at all.
                List<SceneData> data = WSCommand.getSceneData(session(), "4").getT_SceneData();
                return !data.isEmpty();
            }
        });
        assertTrue(stored("4", "ZB10", "1").isEffective());
    }
}
