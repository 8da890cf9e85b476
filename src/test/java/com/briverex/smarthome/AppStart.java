package com.briverex.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.briverex.service.SmartHomeService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, and prints what its screen shows. Not a test: run it
 * with `mvn -q test-compile exec:java`.
 */
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() {
            // The host's part: Robolectric created SmartHomeApp; it does not create the service
            // SmartHomeApp starts.
            Robolectric.buildService(SmartHomeService.class).create();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
            System.out.println("== " + login.getClass().getSimpleName());
            print(login.getWindow().getDecorView(), "");
        }
    }

    /**
     * Every shown text, field, box and button under view, one a line.
     */
    static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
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
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
