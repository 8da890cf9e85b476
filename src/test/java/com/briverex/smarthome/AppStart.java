/*
 * Runs the app under Robolectric outside any test suite and prints the visible views of each
 * screen it reaches. main puts an optional user and password into system properties, runs the
 * nested Launch test through JUnitCore, prints each failure's trace and exits with 0 or 1. Launch
 * starts the launcher activity and prints it. When a user was given, it also submits the form,
 * waits for either the next activity or a toast, then builds MainActivity, prints each tab's
 * indicator and starts one tab's activity to print its status bar.
 */
package com.briverex.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, and prints what its screen shows. Not a test: run it
 * with `mvn -q test-compile exec:java`, adding `-Dexec.args="user password"` to sign in against
 * the home server that padwebserver.wsdl names.
 */
public class AppStart {

    public static void main(String[] args) {
        // Any other count of arguments, one included, leaves the properties unset, so Launch stops
        // after printing the sign-in screen.
        if (args.length == 2) {
            System.setProperty("start.user", args[0]);
            System.setProperty("start.password", args[1]);
        }
        // JUnitCore creates Launch itself and passes it nothing, so the credentials travel as
        // system properties.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 1 when Launch failed or threw, so a shell can tell the run went wrong.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() throws Exception {
            // The host's part: Robolectric created SmartHomeApp; it does not create the service
            // SmartHomeApp starts.
            Host.freshApp();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            final Activity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
            show(login);
            String user = System.getProperty("start.user");
            if (user == null) {
                return;
            }
            ((EditText) login.findViewById(R.id.etUserID)).setText(user);
            ((EditText) login.findViewById(R.id.etPassword)).setText(System.getProperty("start.password"));
            login.findViewById(R.id.login).performClick();
            // Checking the started activity first means a sign-in that both toasts and moves on
            // counts as success. If neither shows within ten seconds, Host.waitFor throws and main
            // prints the trace.
            Object outcome = Host.waitFor(new Callable<Object>() {
                @Override
                public Object call() {
                    Intent next = shadowOf(login).getNextStartedActivity();
                    return next != null ? next : ShadowToast.getTextOfLatestToast();
                }
            });
            // A String here is the latest toast's text, and the run ends without opening
            // MainActivity.
            if (!(outcome instanceof Intent)) {
                System.out.println("!! " + outcome);
                return;
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, (Intent) outcome).setup().get();
            System.out.println("== " + main.getClass().getSimpleName() + ", its tabs:");
            Intent first = null;
            for (ShadowTabHost.ShadowTabSpec tab : Host.tabs(main)) {
                print(tab.getIndicatorAsView(), "  ");
                // Keeps the first non-null content Intent; every tab is printed, but only that one
                // is started.
                first = first != null ? first : tab.getContentAsIntent();
            }
            if (first != null) {
                // TabActivity shows no embedded activity here: the first tab's is started as its
                // host would.
                Activity tab = Robolectric.buildActivity(
                        Class.forName(first.getComponent().getClassName()).asSubclass(Activity.class), first).setup().get();
                System.out.println("== status bar:");
                print(tab.findViewById(R.id.status_bar), "  ");
            }
        }

        /**
         * Starting from the decor view includes the window's own framework views along with the
         * layout.
         */
        private static void show(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        }
    }

    /**
     * Every text, field, box and button under view, one a line.
     */
    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children, since the
        // recursion below is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own package, are looked up by name:
        // 0x7f0a0012 >>> 24 gives 0x7f. A view with no id is -1 and fails the > 0 test, and
        // framework ids get an empty name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        // CompoundButton must come before Button, since it extends it. EditText must come before
        // the plain TextView case. Each view prints at most one line.
        if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            System.out.println(indent + (box.isChecked() ? "[x] " : "[ ] ") + box.getText() + "  (" + id + ")");
        } else if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getText() + "_]  (" + id + ")");
        } else if (view instanceof android.widget.Button) {
            System.out.println(indent + "<" + ((TextView) view).getText() + ">  (" + id + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText() + (id.isEmpty() ? "" : "  (" + id + ")"));
        }
        // Children keep the parent's indent, so the output is a flat depth-first list.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
