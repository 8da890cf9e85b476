/*
 * Robolectric tests for the timer tab and the detail screen that adds or edits a timer. Each test
 * signs in and opens the tab, which holds one stored timer, Wake up. Timers are created through
 * the detail screen's name field, day boxes, type and subtype spinners and device rows, then
 * submitted, and the stored result is read back from the server with WSCommand.getAllTask. Other
 * tests cover editing, delete confirmation, the prompts for a blank name or nothing to run, and
 * refusal once the user has the most timers allowed.
 */
package com.briverex.smarthome.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.briverex.command.WSCommand;
import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.Host;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.TaskInfo;

import homeserver.Home;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Kept so tests can pause and resume the tab, which makes it load its list again.
     */
    private ActivityController<TaskActivity> tab;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        Host.home();
        // Also called again by a test after it changes server data, to replace tab and list.
        openTheTimerTab();
    }

    /**
     * Waits for the single stored timer, so every test starts from a loaded list of one.
     */
    private void openTheTimerTab() throws Exception {
        MainActivity main = Host.signIn();
        tab = Robolectric.buildActivity(TaskActivity.class, Host.tabIntent(main, "task")).setup();
        list = (ListView) tab.get().findViewById(R.id.task_list);
        waitForCount(1);
    }

    /**
     * Reads the list field when it polls, so it follows the list after openTheTimerTab replaces
     * it.
     */
    private void waitForCount(final int count) throws Exception {
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
    }

    private static List<TaskInfo> storedTasks() {
        return WSCommand.getAllTask(DataAccessHelper.getDataSource().getUserInfo().getSessionId()).getT_TaskInfo();
    }

    private TaskDetailActivity openCreate() throws Exception {
        // The create button only records an intent, so the detail activity is built from it.
        tab.get().findViewById(R.id.create_btn).performClick();
        final TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(tab.get()).getNextStartedActivity()).setup().get();
        // The type spinner listens only once its first selection has settled.
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((Spinner) detail.findViewById(R.id.task_type)).getOnItemSelectedListener() != null;
            }
        });
        return detail;
    }

    /**
     * Finishing the detail screen is taken as a successful submit; the tests where validation
     * fails click the button themselves instead.
     */
    private static void submit(final TaskDetailActivity detail) throws Exception {
        detail.findViewById(R.id.submit_btn).performClick();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
    }

    /** The timer's device rows once they are those of the device with that MAC id. */
    private static ListView deviceRows(TaskDetailActivity detail, final String devmacid) throws Exception {
        // The rows change with the type and subtype spinners, so this waits for exactly one row
        // for the given device rather than reading the list at once.
        final ListView devices = (ListView) detail.findViewById(R.id.device_panel);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return devices.getAdapter().getCount() == 1
                        && devmacid.equals(((SceneData) devices.getAdapter().getItem(0)).getDevmacid());
            }
        });
        return devices;
    }

    /**
     * Passes once the latest toast shows the given string resource.
     */
    private static void waitForPrompt(final TaskDetailActivity detail, final int messageId) throws Exception {
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.getString(messageId).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Builds a fresh row view for the position and reads its label text.
     */
    private String label(int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.label)).getText().toString();
    }

    @Test
    public void theTabListsTheUsersTimers() {
        // The stored timer shows as Wake up.
        assertEquals("Wake up", label(0));
    }

    @Test
    public void aDailySceneTimerIsAdded() throws Exception {
        TaskDetailActivity detail = openCreate();
        ((EditText) detail.findViewById(R.id.task_name)).setText("Evening");
        ((Spinner) detail.findViewById(R.id.task_subtype)).setSelection(1);
        submit(detail);
        // A pause and resume reloads the tab, and the new timer is listed after the existing one,
        // at index 1.
        tab.pause().resume();
        waitForCount(2);
        assertEquals("Evening", label(1));
        TaskInfo added = storedTasks().get(1);
        assertEquals(TaskInfo.DATE_TYPE_DAY, added.getDateType());
        assertEquals(TaskInfo.TYPE_SCENE, added.getType());
        assertEquals("Leave", added.getDeviceName());
        assertEquals(2, added.getSceneId());
    }

    @Test
    public void aWeeklyTimerForOneDeviceIsAdded() throws Exception {
        final TaskDetailActivity detail = openCreate();
        ((EditText) detail.findViewById(R.id.task_name)).setText("Socket off");
        // After this button, the timer is stored as weekly.
        detail.findViewById(R.id.right_btn).performClick();
        ((CheckBox) detail.findViewById(R.id.friday)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.monday)).setChecked(true);
        ((Spinner) detail.findViewById(R.id.task_type)).setSelection(1);
        ListView devices = deviceRows(detail, "ZB10");
        ((CheckBox) devices.getAdapter().getView(0, null, devices).findViewById(R.id.enable_btn)).performClick();
        submit(detail);

        TaskInfo added = storedTasks().get(1);
        assertEquals("Socket off", added.getTaskName());
        assertEquals(TaskInfo.DATE_TYPE_WEEK, added.getDateType());
        assertEquals("1,5", added.getWeek());
        assertEquals(TaskInfo.TYPE_DEVICE, added.getType());
        assertEquals("Socket", added.getDeviceName());
        assertEquals("ZB10", added.getSceneDataList().getT_SceneData().get(0).getDevmacid());
        assertEquals("2", added.getSceneDataList().getT_SceneData().get(0).getCmdstring());
    }

    @Test
    public void aGuardTimerTickedArms() throws Exception {
        TaskDetailActivity detail = openCreate();
        ((EditText) detail.findViewById(R.id.task_name)).setText("Arm the door");
        ((Spinner) detail.findViewById(R.id.task_type)).setSelection(1);
        // Waits for the first device's row before changing the subtype, so the ZB20 row waited for
        // next comes from that change.
        deviceRows(detail, "ZB10");
        ((Spinner) detail.findViewById(R.id.task_subtype)).setSelection(1);
        ListView devices = deviceRows(detail, "ZB20");
        ((CheckBox) devices.getAdapter().getView(0, null, devices).findViewById(R.id.enable_btn)).performClick();
        submit(detail);

        TaskInfo added = storedTasks().get(1);
        assertEquals("Front door", added.getDeviceName());
        assertEquals("3", added.getSceneDataList().getT_SceneData().get(0).getCmdstring());
    }

    @Test
    public void aTimerIsEdited() throws Exception {
        // The row's detail button starts the detail screen with that timer, so its name field is
        // already filled.
        list.getAdapter().getView(0, null, list).findViewById(R.id.detail_btn).performClick();
        Intent intent = shadowOf(tab.get()).getNextStartedActivity();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        EditText name = (EditText) detail.findViewById(R.id.task_name);
        assertEquals("Wake up", name.getText().toString());
        name.setText("Wake up early");
        submit(detail);
        // The server holds the new name once submit has finished; the tab shows it only after it
        // reloads.
        assertEquals("Wake up early", storedTasks().get(0).getTaskName());
        tab.pause().resume();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Wake up early".equals(label(0));
            }
        });
    }

    @Test
    public void aTimerIsDeletedOnceConfirmed() throws Exception {
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_btn).performClick();
        // Nothing is deleted until the dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForCount(0);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tab.get().getString(R.string.DeleteTaskSuccess).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, storedTasks().size());
    }

    @Test
    public void aTimerNeedsAName() throws Exception {
        TaskDetailActivity detail = openCreate();
        ((EditText) detail.findViewById(R.id.task_name)).setText("   ");
        detail.findViewById(R.id.submit_btn).performClick();
        waitForPrompt(detail, R.string.task_name_cannt_empty);
        assertEquals(1, storedTasks().size());
    }

    @Test
    public void aTimerNeedsSomethingToRun() throws Exception {
        Home home = Host.home().getHome();
        // Signs in on the server directly and deletes scenes 1 to 4, so that no scene is left to
        // pick.
        home.sceneInfoDelete(home.userInfoLogin(Host.USER, Host.PASSWORD, null).getSessionId(), "1,2,3,4", null);
        // The tab is reopened so the app loads the changed server data.
        openTheTimerTab();
        TaskDetailActivity detail = openCreate();
        ((EditText) detail.findViewById(R.id.task_name)).setText("Evening");
        detail.findViewById(R.id.submit_btn).performClick();
        waitForPrompt(detail, R.string.task_subtype_cannt_empty);
        assertEquals(1, storedTasks().size());
    }

    @Test
    public void noTimerIsCreatedPastTheUsersMaximum() throws Exception {
        String session = DataAccessHelper.getDataSource().getUserInfo().getSessionId();
        // Two timers added on the server bring the user to 3.
        for (int i = 0; i < 2; i++) {
            WSCommand.addTask(session, new TaskInfo("D1", "t" + i, 0, 0, new Date(), null, 1, "At home", null));
        }
        tab.pause().resume();
        waitForCount(3);
        tab.get().findViewById(R.id.create_btn).performClick();
        // With 3 timers, the create button shows the full prompt and starts no detail screen.
        assertEquals(tab.get().getString(R.string.task_full_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(tab.get()).getNextStartedActivity());
    }
}
