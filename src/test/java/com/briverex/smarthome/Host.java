package com.briverex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;

import com.briverex.data.DataAccessHelper;
import com.briverex.service.IMessageListener;
import com.briverex.service.MessageListenerManager;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.device.AirDetailActivity;
import com.briverex.utils.Utils;

import cn.com.evtetro.PadWebServer;

import homeserver.HomeServer;

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for tests and the start: the home server stand-in, the service Robolectric does
 * not create, the tabs' activities TabActivity does not show, and waiting for worker threads.
 */
public final class Host {
    public static final String USER = "home01";
    public static final String PASSWORD = "1234";

    private static HomeServer sServer;
    private static int sPort;

    private Host() {
    }

    /**
     * The stand-in with its home as loaded from its data file, and a fresh app: its singletons
     * cleared and its service created.
     */
    public static HomeServer home() throws Exception {
        for (int tries = 1; sServer == null; tries++) {
            try {
                sServer = new HomeServer(sPort, 0, HomeServer.DEFAULT_DATA);
            } catch (BindException e) {
                // The address it had a moment ago is not free yet.
                if (tries == 100) {
                    throw e;
                }
                Thread.sleep(100);
                continue;
            }
            sPort = sServer.getHttpPort();
            System.setProperty(PadWebServer.WSDL_PROPERTY, sServer.getWsdlUrl());
        }
        sServer.getHome().reset();
        freshApp();
        return sServer;
    }

    /** Stops the stand-in; the next home() starts it again at the same address. */
    public static void stopHome() throws Exception {
        sServer.stop();
        sServer = null;
    }

    public static void freshApp() {
        if (SmartHomeService.getInstance() != null) {
            SmartHomeService.getInstance().stopTcpClient();
        }
        ReflectionHelpers.setStaticField(DataAccessHelper.class, "sThiz", null);
        ReflectionHelpers.setStaticField(MessageListenerManager.class, "sThiz", null);
        ReflectionHelpers.setStaticField(Utils.class, "sThiz", null);
        AirDetailActivity.mSendCommand = false;
        Utils.getInstance(RuntimeEnvironment.getApplication());
        Robolectric.buildService(SmartHomeService.class).create();
    }

    /**
     * Lets time pass on the main looper until condition gives a value other than null or false;
     * fails after ten seconds.
     */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Fills the sign-in form and presses sign-in. */
    public static LoginActivity typeSignIn(String user, String password, boolean save) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserID)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbSavePassword)).setChecked(save);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Waits until the stand-in's push side has the readkeys registered. */
    public static void waitRegistered(final String... readkeys) throws Exception {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return sServer.registered().containsAll(java.util.Arrays.asList(readkeys));
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("registered only " + sServer.control("status"), e);
        }
    }

    /** Waits until a screen listens for pushes: its listener is registered under that id. */
    public static void waitListening(final int listenerId) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<IMessageListener> listeners = ReflectionHelpers.getField(MessageListenerManager.getInstance(), "mList");
                synchronized (listeners) {
                    for (IMessageListener l : listeners) {
                        if (l.getDeviceId() == listenerId) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Signs in through the sign-in screen and opens the main screen it starts, once that has its
     * push connection (a client stopped while it connects could keep a sender that takes others'
     * messages from TcpClient's shared queue) and listens for pushes.
     */
    public static MainActivity signIn() throws Exception {
        final LoginActivity login = typeSignIn(USER, PASSWORD, false);
        Intent main = waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(login).getNextStartedActivity();
            }
        });
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitRegistered(sServer.getHome().getDaid() + "_CUSTOMCMD");
        waitListening(2000);
        return activity;
    }

    /**
     * MainActivity's tabs in order; Robolectric's TabHost keeps each tab's indicator and the
     * Intent MainActivity gives it.
     */
    public static List<ShadowTabHost.ShadowTabSpec> tabs(MainActivity main) {
        List<ShadowTabHost.ShadowTabSpec> tabs = new ArrayList<ShadowTabHost.ShadowTabSpec>();
        ShadowTabHost host = Shadow.extract(main.getTabHost());
        List<TabHost.TabSpec> specs = ReflectionHelpers.getField(host, "tabSpecs");
        for (TabHost.TabSpec spec : specs) {
            tabs.add((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec));
        }
        return tabs;
    }

    /** The Intent MainActivity gives its tab with that tag. */
    public static Intent tabIntent(MainActivity main, String tag) {
        ShadowTabHost host = Shadow.extract(main.getTabHost());
        return ((ShadowTabHost.ShadowTabSpec) Shadow.extract(host.getSpecByTag(tag))).getContentAsIntent();
    }
}
