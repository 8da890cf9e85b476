/*
 * Tests the launcher's entry into the sign-in form and the form's local check on an empty user id.
 * SmartHomeService is created before each test, and no home server is started.
 */
package com.briverex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briverex.service.SmartHomeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void startService() {
        // Robolectric creates the application but not this service, so each test creates it here.
        Robolectric.buildService(SmartHomeService.class).create();
    }

    private LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.briverex.smarthome");
        // Fails early, before any view lookup, if the launcher activity is not LoginActivity.
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensTheSignInForm() {
        LoginActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartHomeApp);
        EditText user = (EditText) activity.findViewById(R.id.etUserID);
        EditText password = (EditText) activity.findViewById(R.id.etPassword);
        CheckBox save = (CheckBox) activity.findViewById(R.id.cbSavePassword);
        assertEquals("", user.getText().toString());
        assertEquals("", password.getText().toString());
        assertEquals(false, save.isChecked());
        // isShown also requires every ancestor to be visible, not just the button.
        assertTrue(activity.findViewById(R.id.login).isShown());
    }

    @Test
    public void emptyUserIdIsRefused() {
        LoginActivity activity = launch();
        ((EditText) activity.findViewById(R.id.etPassword)).setText("secret");
        activity.findViewById(R.id.login).performClick();
        // Asserted straight after the click without idling the looper, so the refusal must happen
        // within the click. No activity may start.
        assertEquals(activity.getString(R.string.UserIDCantEmpty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
