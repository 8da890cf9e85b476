/*
 * Tests signing in against the home server: the main screen and scene tab it loads, a home without
 * scenes, a wrong password, a server that cannot be reached, and a saved password. Each test
 * begins with Host.home(), which starts the server if needed, resets its home data and gives a
 * fresh app.
 */
package com.briverex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.briverex.smarthome.scene.SceneActivity;

import homeserver.Home;
import homeserver.HomeServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private HomeServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.home();
    }

    /**
     * Returns only when the latest toast equals the given message. An older or different toast
     * keeps the wait going until waitFor's ten-second limit.
     */
    private static String toastAfter(final LoginActivity login, final int messageId) throws Exception {
        return Host.waitFor(new Callable<String>() {
            @Override
            public String call() {
                String toast = ShadowToast.getTextOfLatestToast();
                return login.getString(messageId).equals(toast) ? toast : null;
            }
        });
    }

    @Test
    public void signInLoadsTheHomeIntoTheMainScreen() throws Exception {
        MainActivity main = Host.signIn();
        List<ShadowTabHost.ShadowTabSpec> tabs = Host.tabs(main);
        // Five tabs are expected: the scene tab first and the timed task tab last.
        assertEquals(5, tabs.size());
        assertEquals(main.getString(R.string.SceneExec),
                ((TextView) tabs.get(0).getIndicatorAsView().findViewById(R.id.tab_label)).getText().toString());
        assertEquals(main.getString(R.string.TimedTask),
                ((TextView) tabs.get(4).getIndicatorAsView().findViewById(R.id.tab_label)).getText().toString());
        Intent intent = tabs.get(0).getContentAsIntent();
        assertEquals(SceneActivity.class.getName(), intent.getComponent().getClassName());
        SceneActivity scenes = Robolectric.buildActivity(SceneActivity.class, intent).setup().get();
        // These texts come from the home's data as loaded at reset.
        assertEquals("Home user", ((TextView) scenes.findViewById(R.id.user_name)).getText().toString());
        assertEquals("At home", ((TextView) scenes.findViewById(R.id.cur_scene)).getText().toString());
        assertEquals(main.getString(R.string.on_line), ((TextView) scenes.findViewById(R.id.on_line_lab)).getText().toString());
    }

    @Test
    public void aHomeWithoutScenesOpensTheMainScreen() throws Exception {
        Home home = server.getHome();
        // Signs in on the Home object itself to get a session id, then deletes scenes 1 to 4
        // before the app signs in. The scene tab must then show an empty current scene.
        home.sceneInfoDelete(home.userInfoLogin(Host.USER, Host.PASSWORD, null).getSessionId(), "1,2,3,4", null);
        MainActivity main = Host.signIn();
        SceneActivity scenes = Robolectric.buildActivity(SceneActivity.class, Host.tabIntent(main, "scene")).setup().get();
        assertEquals("", ((TextView) scenes.findViewById(R.id.cur_scene)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = Host.typeSignIn(Host.USER, "wrong", false);
        toastAfter(login, R.string.ErrorPassword);
        // After the refusal, no activity may have been started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsSendFailure() throws Exception {
        // The sign-in must fail to reach the server. The finally block starts it again even when
        // the wait fails, so later tests still find it.
        Host.stopHome();
        try {
            toastAfter(Host.typeSignIn(Host.USER, Host.PASSWORD, false), R.string.SendCmdFail);
        } finally {
            Host.home();
        }
    }

    @Test
    public void savedPasswordIsPrefilledAtTheNextStart() throws Exception {
        // save is true. Waiting for the next activity makes sure sign-in finished before the form
        // is read again.
        final LoginActivity login = Host.typeSignIn(Host.USER, Host.PASSWORD, true);
        Host.waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(login).getNextStartedActivity();
            }
        });
        // A second LoginActivity, built in the same test, must show what the first one saved.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(((CheckBox) next.findViewById(R.id.cbSavePassword)).isChecked());
        assertEquals(Host.USER, ((EditText) next.findViewById(R.id.etUserID)).getText().toString());
        assertEquals(Host.PASSWORD, ((EditText) next.findViewById(R.id.etPassword)).getText().toString());
    }
}
