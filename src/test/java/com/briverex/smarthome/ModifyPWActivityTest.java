/*
 * Tests the change-password screen opened from sign-in: a change accepted by the home server, a
 * confirmation that does not match, and an answer given before the request call returns. Each test
 * begins with Host.home(), which resets the home's data and the app's singletons. So a password
 * changed in one test is Host.PASSWORD again in the next.
 */
package com.briverex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IDataSource;
import com.briverex.data.IResultCallback;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ModifyPWActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.home();
    }

    private ModifyPWActivity openFromSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.changepassword).performClick();
        // The shadow records the Intent instead of starting it, so the screen is built here from
        // that Intent.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ModifyPWActivity.class, intent).setup().get();
    }

    private static void fill(ModifyPWActivity activity, String newPassword, String confirm) {
        ((EditText) activity.findViewById(R.id.etUserID)).setText(Host.USER);
        ((EditText) activity.findViewById(R.id.etOldPassword)).setText(Host.PASSWORD);
        ((EditText) activity.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.etConfirmPassword)).setText(confirm);
        activity.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void onlyTheNewPasswordSignsInAfterTheChange() throws Exception {
        final ModifyPWActivity activity = openFromSignIn();
        fill(activity, "5678", "5678");
        // The screen finishing marks the accepted change. waitFor fails after ten seconds if it
        // never finishes.
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // Each sign-in builds a new LoginActivity. The old password must now bring the
        // ErrorPassword toast.
        final LoginActivity old = Host.typeSignIn(Host.USER, Host.PASSWORD, false);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return old.getString(R.string.ErrorPassword).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The new password passes only when an activity is started; the Intent itself is not
        // checked.
        final LoginActivity fresh = Host.typeSignIn(Host.USER, "5678", false);
        Host.waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(fresh).getNextStartedActivity();
            }
        });
    }

    @Test
    public void mismatchedConfirmationIsRefused() {
        ModifyPWActivity activity = openFromSignIn();
        fill(activity, "5678", "8765");
        // Checked without idling the looper: the mismatch is refused within the click and the
        // screen stays open.
        assertEquals(activity.getString(R.string.PasswordsNotMatch), ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void anAnswerBeforeTheRequestReturnsClosesTheScreen() {
        ModifyPWActivity activity = openFromSignIn();
        // a data source that answers "changed" from within the call
        ReflectionHelpers.setStaticField(DataAccessHelper.class, "sThiz", Proxy.newProxyInstance(
                IDataSource.class.getClassLoader(), new Class<?>[] {IDataSource.class}, (proxy, method, args) -> {
                    ((IResultCallback) args[args.length - 1]).onResult("", null, null);
                    return null;
                }));
        fill(activity, "5678", "5678");
        // Runs the work posted to the main looper, so the finish that follows the answer has
        // happened before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }
}
