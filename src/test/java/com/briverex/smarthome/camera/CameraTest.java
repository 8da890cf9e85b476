/*
 * Drives the camera tab and its property and video screens under Robolectric against the
 * HomeServer from Host.home(), after signing in with Host.signIn(). Setup builds the camera tab
 * and inflates its first row into item, and the helpers click that row's buttons and build
 * whichever activity the click asked to start. setProperties therefore has to run before openVideo
 * for the video screen to open. Frames, toasts, sound and PTZ commands arrive asynchronously, so
 * they are awaited with Host.waitFor rather than asserted at once. The video controller lives in a
 * field so that the @After step can tear it down.
 */
package com.briverex.smarthome.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.smarthome.Host;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;

import homeserver.HomeServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.reecam.ipc.libs.IpCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Its HTTP port forms the single camera's address, and it records the PTZ commands the video
     * screen sends.
     */
    private HomeServer server;
    private CameraActivity cameras;
    /**
     * Row for position 0, built straight from the adapter; clicks on its buttons are what make the
     * camera activity start the property and video screens.
     */
    private View item;
    /**
     * Set only once a video screen is built; null tells closeTheVideo there is nothing to tear
     * down.
     */
    private ActivityController<CameraVideoActivity> video;

    @Before
    public void openTheCameraTab() throws Exception {
        server = Host.home();
        MainActivity main = Host.signIn();
        cameras = Robolectric.buildActivity(CameraActivity.class, Host.tabIntent(main, "camera")).setup().get();
        ListView list = (ListView) cameras.findViewById(R.id.CameraListView);
        // A null convertView makes the adapter build a fresh row, so this instance is not the one
        // the ListView lays out; every test works through this one instance.
        item = list.getAdapter().getView(0, null, list);
    }

    @After
    public void closeTheVideo() {
        // Tests that tear the screen down themselves set video to null afterwards, so this
        // teardown never runs twice on one controller.
        if (video != null) {
            video.pause().stop().destroy();
            // Idling the main looper runs callbacks posted during teardown before the next test
            // starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The loopback host, a colon and the server's HTTP port, e.g. port 8080 gives the host
     * followed by ":8080"; the list row and the property screen must show exactly this string.
     */
    private String address() {
        return "127.0.0.1:" + server.getHttpPort();
    }

    /**
     * Stores credentials the way a user would: open the property screen, type both fields and
     * press back, which is the step that must keep them.
     */
    private void setProperties(String user, String password) {
        item.findViewById(R.id.cam_property).performClick();
        // Robolectric only records the started intent, so the property activity is built from it
        // by hand.
        Intent intent = shadowOf(cameras).getNextStartedActivity();
        CameraPropertyActivity properties = Robolectric.buildActivity(CameraPropertyActivity.class, intent).setup().get();
        ((EditText) properties.findViewById(R.id.cam_username)).setText(user);
        ((EditText) properties.findViewById(R.id.cam_password)).setText(password);
        properties.findViewById(R.id.camera_property_back).performClick();
    }

    /**
     * Keeps the controller in video so that closeTheVideo can destroy the screen after the test.
     */
    private CameraVideoActivity openVideo() {
        item.findViewById(R.id.cam_video).performClick();
        Intent intent = shadowOf(cameras).getNextStartedActivity();
        video = Robolectric.buildActivity(CameraVideoActivity.class, intent).setup();
        return video.get();
    }

    /**
     * Compares the whole text, so a prefix or partial match keeps the wait going.
     */
    private static void waitForText(final TextView view, final String text) throws Exception {
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    /**
     * Only the latest toast counts; a matching toast that a later one replaced does not satisfy
     * the wait.
     */
    private static void waitForToast(final String text) throws Exception {
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void theTabListsTheCamerasWithNameAndAddress() {
        // Exactly one camera is configured, and its row shows the name and the address built by
        // address().
        assertEquals(1, ((ListView) cameras.findViewById(R.id.CameraListView)).getAdapter().getCount());
        assertEquals("Door camera", ((TextView) item.findViewById(R.id.cam_name)).getText().toString());
        assertEquals(address(), ((TextView) item.findViewById(R.id.cam_address)).getText().toString());
    }

    @Test
    public void propertiesAreKeptAndShownAgain() {
        // A second visit to the property screen must show the address and the credentials saved by
        // the first.
        setProperties("admin", "cam123");
        item.findViewById(R.id.cam_property).performClick();
        CameraPropertyActivity again = Robolectric.buildActivity(CameraPropertyActivity.class,
                shadowOf(cameras).getNextStartedActivity()).setup().get();
        assertEquals(address(), ((TextView) again.findViewById(R.id.cam_remoteip)).getText().toString());
        assertEquals("admin", ((EditText) again.findViewById(R.id.cam_username)).getText().toString());
        assertEquals("cam123", ((EditText) again.findViewById(R.id.cam_password)).getText().toString());
    }

    @Test
    public void videoAsksForThePropertiesFirst() {
        // With no saved credentials the video button only shows a toast; a null next started
        // intent proves nothing was launched.
        item.findViewById(R.id.cam_video).performClick();
        assertEquals(cameras.getString(R.string.cam_set_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cameras).getNextStartedActivity());
    }

    @Test
    public void videoShowsTheFramesAndACaptureIsSaved() throws Exception {
        setProperties("admin", "cam123");
        final CameraVideoActivity activity = openVideo();
        final ImageView frame = (ImageView) activity.findViewById(R.id.video_view);
        // Waits for a decoded frame in the image view and a visible video layout before checking
        // that the prompt was hidden.
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return frame.getDrawable() != null && activity.findViewById(R.id.video_layout).isShown();
            }
        });
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prompt_message).getVisibility());

        activity.findViewById(R.id.camera_capture).performClick();
        // The toast is the save-path prefix followed by the file path; returning null until it
        // appears is what lets Host.waitFor hand back the matching toast text.
        String saved = Host.waitFor(new Callable<String>() {
            @Override
            public String call() {
                String toast = String.valueOf(ShadowToast.getTextOfLatestToast());
                return toast.startsWith(activity.getString(R.string.cam_save_file_path)) ? toast : null;
            }
        });
        // Dropping the prefix leaves the path, e.g. a 10-character prefix on a 40-character toast
        // leaves its last 30 characters.
        File file = new File(saved.substring(activity.getString(R.string.cam_save_file_path).length()));
        assertTrue(file.getName().endsWith(".jpg") && file.length() > 0);
    }

    @Test
    public void videoPlaysTheCamerasSoundUntilBack() throws Exception {
        final AtomicInteger sounding = new AtomicInteger();
        final AtomicReference<AudioTrack> played = new AtomicReference<AudioTrack>();
        // Remembers the last track written to and counts chunks that hold sound rather than
        // silence.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = new ShadowAudioTrack.OnAudioDataWrittenListener() {
            @Override
            public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
                played.set(track);
                // A chunk counts once, at its first non-zero byte; an all-zero chunk counts as
                // silence.
                for (byte b : data) {
                    if (b != 0) {
                        sounding.incrementAndGet();
                        return;
                    }
                }
            }
        };
        // The listener is registered on ShadowAudioTrack itself rather than on one track, so the
        // finally block removes it to keep it from leaking into other tests.
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            setProperties("admin", "cam123");
            openVideo();
            Host.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return sounding.get() > 0;
                }
            });
            // Leaves through the back button, destroys the screen, and clears video so @After does
            // nothing more.
            video.get().findViewById(R.id.camera_video_back).performClick();
            closeTheVideo();
            video = null;
            // A chunk already on its way may still play; none comes after it.
            Thread.sleep(300);
            // The count taken after the first pause must not grow over the next 600 ms.
            int chunks = sounding.get();
            Thread.sleep(600);
            assertEquals(chunks, sounding.get());
            // The last track written to must reach STATE_UNINITIALIZED, the state an AudioTrack
            // reports once released.
            Host.waitFor(() -> played.get().getState() == AudioTrack.STATE_UNINITIALIZED);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    @Test
    public void aCameraFoundAfterTheScreenIsLeftIsNotStarted() throws Exception {
        // an address that answers, with the camera's, only once the screen is left
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String remote = "127.0.0.1:" + slow.getLocalPort();
            // Writes the credentials straight into the CamereInfo preferences under keys made by
            // prefixing UserID and Password to the remote address, so the video screen starts
            // without the property step.
            cameras.getSharedPreferences("CamereInfo", 0).edit().putString("UserID" + remote, "admin")
                    .putString("Password" + remote, "cam123").commit();
            video = Robolectric.buildActivity(CameraVideoActivity.class,
                    new Intent(cameras, CameraVideoActivity.class).putExtra("REMOTEIP", remote)).setup();
            final CameraVideoActivity activity = video.get();
            // accept blocks until the video screen connects; the screen is left and destroyed
            // before any byte of the reply is written.
            try (Socket lookup = slow.accept()) {
                activity.findViewById(R.id.camera_video_back).performClick();
                closeTheVideo();
                video = null;
                // Only now does the reply redirect to the HomeServer, so the camera is found after
                // the screen is gone.
                lookup.getOutputStream().write(("HTTP/1.1 302 Found\r\nLocation: http://" + address()
                        + "/\r\nContent-Length: 0\r\n\r\n").getBytes("US-ASCII"));
            }
            // mCamera is private and read by reflection; waiting for it to be non-null shows the
            // late lookup finished.
            IpCamera camera = Host.waitFor(() -> ReflectionHelpers.<IpCamera>getField(activity, "mCamera"));
            shadowOf(Looper.getMainLooper()).idle();
            // Idling first runs anything the lookup posted to the main thread; the found camera
            // must still not be started.
            assertFalse(camera.started);
        }
    }

    /**
     * Sends a down event, three moves at quarter steps and an up event within 40 ms, e.g. from
     * (300,200) to (100,200) the moves pass x = 250, 200 and 150 with y fixed at 200.
     */
    private static void fling(CameraVideoActivity activity, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 3; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void flingsPanAndTilt() throws Exception {
        setProperties("admin", "cam123");
        final CameraVideoActivity activity = openVideo();
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.video_layout).isShown();
            }
        });
        // First a leftward fling, then a downward one; the expected list pairs them with P_RIGHT
        // and T_UP, in that order.
        fling(activity, 300, 200, 100, 200);
        fling(activity, 150, 100, 150, 350);
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for exactly two commands makes sure both arrived before their order is
                // compared.
                return server.getHome().ptzCommands().size() == 2;
            }
        });
        assertEquals("[P_RIGHT, T_UP]", server.getHome().ptzCommands().toString());
    }

    @Test
    public void aWrongPasswordEndsDisconnectedWithNothingToCapture() throws Exception {
        setProperties("admin", "wrong");
        CameraVideoActivity activity = openVideo();
        // With a wrong password the prompt must end on the disconnected text, and capture then has
        // no frame to save.
        waitForText((TextView) activity.findViewById(R.id.prompt_message), activity.getString(R.string.cam_disconnected));
        activity.findViewById(R.id.camera_capture).performClick();
        waitForToast(activity.getString(R.string.cam_save_file_fail));
    }

    @Test
    public void anEmptyAddressIsRefused() throws Exception {
        // An empty REMOTEIP extra must be rejected with the URL error toast.
        video = Robolectric.buildActivity(CameraVideoActivity.class,
                new Intent(cameras, CameraVideoActivity.class).putExtra("REMOTEIP", "")).setup();
        waitForToast(video.get().getString(R.string.cam_url_err));
    }
}
