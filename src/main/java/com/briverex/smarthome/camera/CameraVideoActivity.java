/*
 * Shows a network camera's live picture and sound. onCreate reads the camera's stored local
 * address and login, keyed by the remote address in the intent, then connectCam resolves the
 * address on a background thread, builds the camera and asks the UI handler to start it. Camera
 * notifications drive the prompt text and video layout, replace mBitmap with each decoded frame,
 * and start or stop a looper thread that plays timed audio packets. The capture button saves the
 * latest frame under a time-based name, and flings send pan and tilt commands. onDestroy queues
 * the stop, ends the audio thread and drops every observer.
 */
package com.briverex.smarthome.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.misc.objc.NSData;
import com.misc.objc.NSNotification;
import com.misc.objc.NSNotificationCenter;
import com.misc.objc.NSSelector;
import com.briverex.data.SmartHomeConstants;
import com.briverex.smarthome.R;
import com.briverex.utils.HttpUtils;
import com.briverex.utils.SaveJpgFile;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.reecam.ipc.libs.IpCamera;
import net.reecam.ipc.libs.SimpleAudioTrack;

public class CameraVideoActivity extends Activity{
	
	private String TAG = "CameraVideoActivity";
	private IpCamera mCamera = null;
	/**
	 * Handler of the audio thread's looper. The audio thread sets it once its looper is prepared
	 * and sets it back to null when it quits, so a non-null value means audio packets can be
	 * forwarded.
	 */
	private Handler mChildHandler;
	private Thread mAudioThread = null;
	/**
	 * Latest decoded frame, written by OnImageChanged and read by the image view's posted runnable
	 * and the capture button; null until the first frame is decoded.
	 */
	private Bitmap mBitmap;
	/**
	 * Stored local address for this remote address; an empty string turns local mode off in
	 * connectCam.
	 */
	private String mLocalIP;
	private String mUserID;
	private String mPassword;
	private String mRemoteIP;
	
	GestureDetector mGestureDetector;
	
	/**
	 * Codes for mHandler. MSG_SHOW_ERR_TIPS carries a string resource id in arg1 and
	 * MSG_SAVE_PICTURE_OK carries the saved file path in obj.
	 */
	private final int MSG_SHOW_ERR_TIPS = 0;
	private final int MSG_START_CAMERA = 1;
	private final int MSG_STOP_CAMERA = 2;
	private final int MSG_SAVE_PICTURE_OK = 3;
	private final int MSG_SAVE_PICTURE_ERR = 4;
    /**
     * Built in a field initializer, so it is bound to the thread that creates the activity; camera
     * start and stop and all toasts run there, whichever thread sends the message.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
        	switch (msg.what)
        	{
        	case MSG_SHOW_ERR_TIPS:
        		ToastEx.ShowCenter(CameraVideoActivity.this, msg.arg1, Toast.LENGTH_LONG);
        		break;
        	case MSG_START_CAMERA:
        		// A camera found after the screen was left is not started: its stop has already run.
        		if (!mCamera.started && !isFinishing())
        		    mCamera.start();
        		break;
        	// mCamera stays null if connectCam failed or has not assigned it yet, so the stop is
        	// skipped.
        	case MSG_STOP_CAMERA:
        		if (mCamera != null)
        		{
        			mCamera.stop_video();
        			if (mCamera.started)
        				mCamera.stop();
        		}
        		break;
        	case MSG_SAVE_PICTURE_OK:
        		String filePath = (String)msg.obj;
        		ToastEx.ShowCenter(CameraVideoActivity.this, CameraVideoActivity.this.getString(R.string.cam_save_file_path) + filePath, Toast.LENGTH_LONG);
        		break;
        	case MSG_SAVE_PICTURE_ERR:
        		ToastEx.ShowCenter(CameraVideoActivity.this, R.string.cam_save_file_fail, Toast.LENGTH_LONG);
        		break;
        	}
        }
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_camera_video);
		
		Intent intent = getIntent();
		// mRemoteIP must be read before loadProperty, because every preference key ends with it.
		mRemoteIP = intent.getStringExtra(SmartHomeConstants.REMOTEIP);
		loadProperty(); 
		// Returns at once; the camera is created later on connectCam's own thread.
		connectCam(mLocalIP,"http://" + mRemoteIP);
		
		//Monitoring sliding behavior
        mGestureDetector = new GestureDetector(this, new CamGestureListener(this));
        Button backBtn = (Button)findViewById(R.id.camera_video_back);
        backBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});		
        Button captureBtn = (Button)findViewById(R.id.camera_capture);
        captureBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					// The pattern gives a fourteen-digit name from year down to second, so two
					// captures in the same second get the same name.
					Date date = new Date(); 
					SimpleDateFormat sdfBmpName = new SimpleDateFormat("yyyyMMddHHmmss");
					String bmpName = sdfBmpName.format(date);
					String bmpFilePath = SaveJpgFile.saveBitmap(mBitmap, bmpName);
					mHandler.sendMessage(mHandler.obtainMessage(MSG_SAVE_PICTURE_OK, bmpFilePath));
				}
				catch (IOException e) 
				{
					// A failed save only shows the error toast; the current frame is left as it
					// is.
					mHandler.sendEmptyMessage(MSG_SAVE_PICTURE_ERR);
				}
			}
		});	
        
        NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
        // These observers take whatever mCamera holds at this moment, which is usually still null
        // because connectCam sets it on another thread. Audio packets are subscribed to later, in
        // startAudioPlay.
        nc.addObserver(this, new NSSelector("OnCameraStatusChanged"), "IPCamera_CameraStatusChanged_Notification", mCamera);
        nc.addObserver(this, new NSSelector("OnVideoStatusChanged"), "IPCamera_VideoStatusChanged_Notification", mCamera);
        nc.addObserver(this, new NSSelector("OnImageChanged"), "IPCamera_Image_Notification", mCamera);			
        nc.addObserver(this, new NSSelector("OnAudioStatusChanged"), "IPCamera_AudioStatusChanged_Notification", mCamera);
	}

	// Touches that no view takes go to the gesture detector, whose flings pan and tilt.
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return mGestureDetector.onTouchEvent(event);
	}

	private void loadProperty()
	{
        // Restore preferences
        SharedPreferences settings = getSharedPreferences(SmartHomeConstants.CAMERA_INFOS, 0);
        // Each value defaults to an empty string when no entry is stored for this remote address.
        mLocalIP = settings.getString(SmartHomeConstants.LOCALIP + mRemoteIP, ""); 
        mUserID = settings.getString(SmartHomeConstants.USERID + mRemoteIP, "");
        mPassword = settings.getString(SmartHomeConstants.PASSWORD + mRemoteIP, "");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stopping is queued on the UI thread and runs after onDestroy returns. Video is stopped
		// before the camera itself; the sound's thread is told to end at once.
		mHandler.sendMessage(mHandler.obtainMessage(MSG_STOP_CAMERA));
		stopAudioPlay();
        NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
        nc.removeObserver(this);	
	}
	
	/**
	 * Video CONNECTED requests video again; PLAYING and STOPPED swap the prompt text and the video
	 * layout. The view changes are posted so that they run on the UI thread.
	 */
	public void OnVideoStatusChanged(NSNotification note)
	{
		String status = note.userInfo().get("status").toString();
		Log.i(TAG, "OnVideoStatusChanged status=" + status);
		final TextView textMessage = (TextView)findViewById(R.id.prompt_message);
		final View viewVideoLayout = CameraVideoActivity.this.findViewById(R.id.video_layout); 
		if (status.equals("CONNECTED"))
		{
        	mCamera.play_video();
		}
		else if (status.equals("PLAYING"))
		{
			textMessage.post(new Runnable() {
                @Override
                public void run() {
                	textMessage.setVisibility(View.INVISIBLE);
                }
			});
			viewVideoLayout.post(new Runnable() {
                @Override
                public void run() {
                	viewVideoLayout.setVisibility(View.VISIBLE);
                }
			});
		}
		else if (status.equals("STOPPED"))
		{
			textMessage.post(new Runnable() {
                @Override
                public void run() {
                	textMessage.setVisibility(View.VISIBLE);
                }
			});
			viewVideoLayout.post(new Runnable() {
                @Override
                public void run() {
                	viewVideoLayout.setVisibility(View.INVISIBLE);
                }
			});
		}
	}
	
	public void OnCameraStatusChanged(NSNotification note)
	{
		String status = note.userInfo().get("status").toString();
		Log.i(TAG, "OnCameraStatusChanged status=" + status);
		// An id of 0 means the prompt text stays unchanged; this happens for CONNECTED and for any
		// status not listed.
		int id = 0;
		if (status.equals("CONNECTING"))
			id = R.string.cam_connecting;
		else if (status.equals("LOGINING"))
			id = R.string.cam_logining;
		else if (status.equals("VERIFYING"))
			id = R.string.cam_verifying;
		else if (status.equals("CONNECTED"))
		{
        	// On login, video and audio are both requested; audio packets flow only after an audio
        	// PLAYING status starts the audio thread.
        	mCamera.play_video();
        	mCamera.play_audio();
		}
		else if (status.equals("DISCONNECTING"))
			id = R.string.cam_disconnecting;
		else if (status.equals("DISCONNECTED"))
			id = R.string.cam_disconnected;
		if (id != 0)
		{
			final int message = id;
			final TextView textMessage = (TextView)findViewById(R.id.prompt_message);
			textMessage.post(new Runnable() {
                @Override
                public void run() {
                	textMessage.setText(message);
                }
			});
		}
	}

	public void OnAudioStatusChanged(NSNotification note)
	{
		String status = note.userInfo().get("status").toString();
		Log.i(TAG, "OnAudioStatusChanged status=" + status);
		if (status.equals("PLAYING"))
		{
			// Each PLAYING status starts a new audio thread, and each STOPPED status sends the
			// current one its quit message.
			startAudioPlay();
		}
		if (status.equals("STOPPED"))
		{
			stopAudioPlay();
		}
	}
	
	public void OnAudio(NSNotification note)
	{
		// Packets are dropped while no audio looper is ready, for example before the new thread
		// has created its handler or after it quit.
		if (mChildHandler != null)
		{
			Message msg = mChildHandler.obtainMessage();
			msg.obj = note;
			mChildHandler.sendMessage(msg);
		}
	}
	
	public void OnImageChanged(NSNotification note)
	{
		IpCamera camera = (IpCamera)note.object();
		// Frames from any camera other than mCamera are ignored.
		if (camera.equals(mCamera))
		{
			NSData data = (NSData)note.userInfo().get("data");
			try
			{
				mBitmap = BitmapFactory.decodeByteArray(data.bytes(), 0, data.length());
			}
			catch(OutOfMemoryError err)
			{
                // When decoding runs out of memory, the frame is dropped and the previous mBitmap
                // stays; the frame observer is removed and added again, and a collection is
                // requested.
                NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
                nc.removeObserver(this, "IPCamera_Image_Notification", mCamera);
                nc.addObserver(this, new NSSelector("OnImageChanged"), "IPCamera_Image_Notification", mCamera);
                System.gc();
				return;
			}
			// The posted runnable reads mBitmap when it runs, so it may show a frame newer than
			// the one decoded here.
			final ImageView imageView = (ImageView)findViewById(R.id.video_view);
			imageView.post(new Runnable() {
                @Override
                public void run() {
                	imageView.setImageBitmap(mBitmap);
                }
			});
		}
	}	
	
	protected void startAudioPlay() 
	{
		mAudioThread = new Thread(new Runnable() 
		{
			public void run() 
			{
				SimpleAudioTrack audioTrack = null;
				try
				{
					audioTrack = new SimpleAudioTrack(8000, 2, 2);
					audioTrack.init();
					Log.e("AudioTrack", "Ready");
				}
				catch (Throwable t)
				{
					Log.e("AudioTrack","Playback Failed");
					return;
				}
				final SimpleAudioTrack theTrack = audioTrack;
				// The looper must be prepared before the Handler is created so the handler binds
				// to this thread and not to the UI thread.
				Looper.prepare();
				mChildHandler = new Handler() 
				{
					public void handleMessage(Message msg) 
					{
						NSNotification note = (NSNotification)msg.obj;
						// A null notification is the quit signal sent by stopAudioPlay.
						if (note == null)
						{
							mChildHandler = null;
					        Log.e("AudioTrack", "Playback Quit");
							Looper.myLooper().quit();
						}
						else
						{
							int play_time = (Integer)(note.userInfo().get("tick"));
							int now_time = IpCamera.times(null);
							// A packet is played only if it is no more than 10 units of
							// IpCamera.times behind. For example, tick 990 at time 1000 gives -10
							// and plays, while tick 989 gives -11 and is skipped.
							if (play_time - now_time >= -10)
							{
								NSData data = (NSData)note.userInfo().get("data");
								theTrack.playAudioTrack(data.bytes(), 0, data.length());
							}
						}
					}
				};
				// Blocks until the quit message; the track is then released on this same thread.
				Looper.loop();
				theTrack.release();
			}
		});
		mAudioThread.start();
		
        NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
        // Subscribed after the thread starts; packets that arrive before its handler exists are
        // dropped by OnAudio.
        nc.addObserver(this, new NSSelector("OnAudio"), "IPCamera_Audio_Notification", mCamera);
	}
	
	protected void stopAudioPlay() 
	{
        NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
        // The observer is removed first so that no new packets are queued. The null message is
        // handled after any packets already queued, because a handler processes messages in order.
        nc.removeObserver(this, "IPCamera_Audio_Notification", mCamera);
		if (mChildHandler != null)
		{
			Message msg = mChildHandler.obtainMessage();
			msg.obj = null;
			mChildHandler.sendMessage(msg);
		}
		mAudioThread = null;
	}
	
	public void connectCam(final String localAddress, final String remoteAddress)
	{
        // The redirect lookup and address lookups run off the UI thread; results reach the UI only
        // through mHandler.
        new Thread(new Runnable()
        {
			@Override
			public void run() 
			{
				try 
				{
					String url = HttpUtils.getRedirectionAddress(remoteAddress);
					String cameraIP = HttpUtils.getIP(url);
					String port = HttpUtils.getPort(url);
					// Local mode is used only when a local address is stored and the public
					// address lookup either returns null or matches the camera host. For example,
					// if the lookup returns the same host as cameraIP, mLocalIP replaces it.
					boolean isLocal = true;
	    			if (localAddress.length() == 0)
	    				isLocal = false;
	    			
	    			if (isLocal)
	    			{
	    				String netIP = HttpUtils.GetNetIp();
	    				if (netIP != null)
	    					if (netIP.equalsIgnoreCase(cameraIP) == false)
	    						isLocal = false;
	    			}
	    			
	    			if (isLocal)
	    				cameraIP = mLocalIP;
	    			
	    			// An empty host or port shows the URL error, and no camera is created.
	    			if ((cameraIP.length() == 0) || (port.length() == 0))
	    			{
	    				mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_TIPS, R.string.cam_url_err, 0));
	    				return;
	    			}
	    	    	
	              	mCamera = new IpCamera("", remoteAddress, cameraIP, port, mUserID, mPassword, 1000);
	              	// mCamera is assigned before the start message, so the handler never sees it
	              	// null in MSG_START_CAMERA.
	              	mHandler.sendEmptyMessage(MSG_START_CAMERA);
				} 
				catch (Exception e) 
				{
					// Any failure while resolving or building the camera shows the same URL error
					// toast.
					mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_TIPS, R.string.cam_url_err, 0));
				}
			}
        }).start();
	}
	
	/**
	 * Turns gestures into camera commands: a tap sends PT_UP_STOP, a long press posts
	 * ACTION_SHOW_FULLSCREEN_VIDEO, and straight flings pan or tilt.
	 */
	class CamGestureListener implements OnGestureListener
	{  
	    public final String ACTION_SHOW_FULLSCREEN_VIDEO = "show fullscreen video";				        
        public CamGestureListener(Context context) 
        {  
        }
        
		@Override
		public boolean onDown(MotionEvent e) 
		{			
	        Log.d("CameraFilter", "::MotionEvent==onDown!");
	        // Returning true makes onTouchEvent report the touch as handled.
	        return true;
		}

		@Override
		public void onShowPress(MotionEvent e) 
		{
			
		}
		 
		@Override
		public boolean onSingleTapUp(MotionEvent e) 
		{
			mCamera.ptz_control(IpCamera.PTZ_COMMAND.PT_UP_STOP);
			return true;
		}
		 
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
		{
		    return true;               
		}
		 
		@Override
		public void onLongPress(MotionEvent e) 
		{
			NSNotificationCenter nc = NSNotificationCenter.defaultCenter();
			// Posted with the camera as object and no user info; nothing in this class observes
			// it.
			nc.postNotification(ACTION_SHOW_FULLSCREEN_VIDEO, mCamera, null);	
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, 
                float velocityX, float velocityY) 
		{
		    // Distances are start minus end, so a leftward swipe is positive. For example, x from
		    // 400 to 250 with under 50 vertical drift gives 150, which pans right.
		    final float xDistance = e1.getX() - e2.getX();
		    final float yDistance = e1.getY() - e2.getY();                
		    if (yDistance <= 50 && yDistance >= -50)
		    {
			    if (xDistance > 120)
			    {
				    mCamera.ptz_control(IpCamera.PTZ_COMMAND.P_RIGHT);
				    return true;
			    }
			    if (xDistance < -120)
			    {
				    mCamera.ptz_control(IpCamera.PTZ_COMMAND.P_LEFT);
				    return true;
			    }
		    }
		    Log.d("CameraFilter", "::Action==onFling!");
		    // Reached only when the fling was not a horizontal pan. An upward swipe gives a
		    // positive yDistance and tilts down.
		    if (xDistance <= 50 && xDistance >= -50)
		    {
			    if (yDistance > 120)
			    {
                    mCamera.ptz_control(IpCamera.PTZ_COMMAND.T_DOWN);
				    return true;
			    }
			    if (yDistance <-120)
			    {
                    mCamera.ptz_control(IpCamera.PTZ_COMMAND.T_UP);
				    return true;
			    }
		    }
		    // Short or diagonal flings send nothing. For example, moving 100 on both axes fails
		    // both the 50 limit and the 120 limit.
		    return false;
		}
	}	
}
