/*
 * Hosts the main tabbed screen, plus the alarm and network handling, after the user has signed in.
 * onCreate adds one tab for each bit set in the data source's category mask, then posts
 * MSG_START_TCP, which starts the TCP client and registers the warning keys and custom commands.
 * Incoming readkeys reach mReadKeyListener, which passes alarms to HandleMessage and other custom
 * commands to HandleCustomMessage. Network callbacks stop the client when the network is lost; on
 * reconnect they test the session and either redo the TCP setup or return to login.
 * sWarningDeviceList tracks the devices that already have an alarm notification and gives the
 * count shown in it.
 */
package com.briverex.smarthome;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.UserInfo;

import com.briverex.data.CustomCmd;
import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.MessageDef;
import com.briverex.data.SmartHomeConstants;
import com.briverex.service.IMessageListener;
import com.briverex.service.INetworkListener;
import com.briverex.service.SmartHomeService;
import com.briverex.service.WarningMessageManager;
import com.briverex.smarthome.camera.CameraActivity;
import com.briverex.smarthome.device.DeviceActivity;
import com.briverex.smarthome.scene.SceneActivity;
import com.briverex.smarthome.scene.SceneEditActivity;
import com.briverex.smarthome.settings.AboutActivity;
import com.briverex.smarthome.settings.SettingsActivity;
import com.briverex.smarthome.settings.SettingsDataAccess;
import com.briverex.smarthome.task.TaskActivity;
import com.briverex.utils.Utils;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends TabActivity implements INetworkListener {
	/**
	 * Bit flags tested against getCategory, where each set bit adds one tab. Example: a mask of
	 * 0x14 has 0x10 and 0x04 set, so it adds the scene tab and then the device tab.
	 */
	private static final int CATEGORY_TASK    = 0x01;//定时器
	private static final int CATEGORY_CAMERA  = 0x02;//摄像头
	private static final int CATEGORY_DEVICE  = 0x04;//设备
	private static final int CATEGORY_SCENEEDIT = 0x08;//场景编辑
	private static final int CATEGORY_SCENE = 0x10;//情景模式

    /**
     * Ids of devices, held as strings, whose alarm has already been notified. onCreate recreates
     * it empty. onNewIntent removes an id, and the list size is the count passed to the
     * notification.
     */
    public static List<String> sWarningDeviceList;
    private TabHost mTabHost;
    private WarningMessageManager mWarningMsgMng;
    private BroadcastReceiverService mReceiver;
    
    /**
     * Also handed to the warning manager in MSG_START_TCP. MSG_DATA_CHANGED carries a Readkey in
     * obj, and MSG_SHOW_MSG carries a string resource id in arg1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            
            case MessageDef.MSG_TCP_DISCONNECT: //退出网络监听
            	// The warnings are unregistered here so that the next MSG_START_TCP registers them
            	// again.
            	mWarningMsgMng.unregisterWarningMessages();
            	ToastEx.ShowCenter(MainActivity.this,R.string.network_notice_detail, Toast.LENGTH_LONG);
            	break;
            	
            case MessageDef.MSG_START_TCP: //登录网络监听
            	// The client first: the warnings' callback registers them with it, at once when
            	// they are cached.
            	SmartHomeService.getInstance().startTcpClient();
            	mWarningMsgMng.registerWarningMessages(mReadKeyListener, mHandler);
            	// registered once the TCP client exists: before, registerCustomCmd does nothing
            	try {
            		SmartHomeService.getInstance().registerCustomCmd(DataAccessHelper.getDataSource().getUserInfo().getDaid());
            	} catch (IOException e) {
            		e.printStackTrace();
            	}
            	break;
            	
            case MessageDef.MSG_SHOW_MSG:  //启动TCP线程失败
            	int msgId = msg.arg1;
				ToastEx.ShowCenter(MainActivity.this, msgId, Toast.LENGTH_LONG);
				break;
				
            // Returns to the login screen and finishes; finishing leads to onDestroy, which stops
            // the service and ends the process.
            case MessageDef.MSG_RESTART:
            	Intent intentLogin = new Intent(MainActivity.this, LoginActivity.class);                        
                startActivity(intentLogin);
                finish();
            	break;
            	
            case MessageDef.MSG_DATA_CHANGED:
                // Readkey.hasValue screens the key before it is treated as a possible alarm.
                Readkey readkey = (Readkey)msg.obj;
                if (Readkey.hasValue(readkey))
                    HandleMessage(readkey);
                break;
                
            case MessageDef.MSG_GET_DEVICE_DATA_FAIL:
                ToastEx.ShowCenter(MainActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
                break;
            }
        }
    };
    
    /**
     * A plain key is handled only if it matches one of the registered warning keys, and the loop
     * stops at the first match, so it is handled at most once. A custom command goes to
     * HandleMessage when CustomCmd.isGuard accepts it and to HandleCustomMessage otherwise.
     */
    private IMessageListener mReadKeyListener = new IMessageListener() {
        
        @Override
        public void onMessageIncoming(int nMsgId, Readkey key) {
            if(!CustomCmd.isCustomCmd(key)) {
                for (Readkey warningKey : mWarningMsgMng.getWarningReadkeyList()) {
                    if (key.keyEquals(warningKey)) {
                        HandleMessage(key);
                        break;
                    }
                }
            } else {
            	if(CustomCmd.isGuard(key))
            		HandleMessage(key);//安防
            	else
            		HandleCustomMessage(key);                	
            }
        }

        @Override
        public int getDeviceId() {
            // Identifies this listener to the service by the main activity's id.
            return SmartHomeConstants.MAIN_ACTIVITY_ID;
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        
        mTabHost = getTabHost();
        
        sWarningDeviceList = new ArrayList<String>();

        // Tabs are added in a fixed order (scene, scene edit, device, camera, task), whatever the
        // bit values are.
        int category = DataAccessHelper.getDataSource().getCategory();
        //情景模式
        if ((category & CATEGORY_SCENE) != 0){
	        TabHost.TabSpec tabSpecScene = mTabHost.newTabSpec("scene");
	        tabSpecScene.setIndicator(
	            createTabButton(R.string.SceneExec, R.drawable.main_sceneexec));
	        Intent intentScene = new Intent(MainActivity.this, SceneActivity.class);
	        tabSpecScene.setContent(intentScene);
	        mTabHost.addTab(tabSpecScene);
        }
        
        //场景编辑
        if ((category & CATEGORY_SCENEEDIT) != 0){
	        TabHost.TabSpec tabSpecSceneEdit = mTabHost.newTabSpec("edit scene");
	        tabSpecSceneEdit.setIndicator(
	            createTabButton(R.string.SceneEdit, R.drawable.main_sceneedit));
	        Intent intentSceneEdit = new Intent(MainActivity.this, SceneEditActivity.class);
	        tabSpecSceneEdit.setContent(intentSceneEdit);
	        mTabHost.addTab(tabSpecSceneEdit);
        }
        
        //设备控制
        if ((category & CATEGORY_DEVICE) != 0){
	        TabHost.TabSpec tabSpecDeviceList = mTabHost.newTabSpec("device list");
	        tabSpecDeviceList.setIndicator(
	            createTabButton(R.string.Devices, R.drawable.main_device));
	        Intent intentDeviceList = new Intent(MainActivity.this, DeviceActivity.class);
	        tabSpecDeviceList.setContent(intentDeviceList);
	        mTabHost.addTab(tabSpecDeviceList);
        }
        
        //摄像头
        if ((category & CATEGORY_CAMERA) != 0){
	        TabHost.TabSpec tabSpecCamera = mTabHost.newTabSpec("camera");
	        tabSpecCamera.setIndicator(
	            createTabButton(R.string.Camera, R.drawable.main_video));
	        Intent intentCamera = new Intent(MainActivity.this, CameraActivity.class);
	        tabSpecCamera.setContent(intentCamera);
	        mTabHost.addTab(tabSpecCamera);
        }
        
        //定时器设置
        if ((category & CATEGORY_TASK) != 0){
	        TabHost.TabSpec tabSpecTask = mTabHost.newTabSpec("task");
	        tabSpecTask.setIndicator(
	            createTabButton(R.string.TimedTask, R.drawable.main_clock));
	        Intent intentTask = new Intent(MainActivity.this, TaskActivity.class);
	        tabSpecTask.setContent(intentTask);
	        mTabHost.addTab(tabSpecTask);
        }
        
        // Must exist before MSG_START_TCP is handled; the message is handled on this handler after
        // onCreate returns.
        mWarningMsgMng = new WarningMessageManager();
        mHandler.sendEmptyMessage(MessageDef.MSG_START_TCP);
        SmartHomeService service = SmartHomeService.getInstance();
        // Registering makes this activity receive onConnect and onDisconnect from the service.
        if(service != null) 
            service.registerNetworkListener(this);
        
        // Stays registered for the whole life of the activity and is unregistered in onDestroy.
        mReceiver = new BroadcastReceiverService(MainActivity.this);
		mReceiver.registerAction(MessageDef.ACTION_TCP_THREAD_ERROR);
        
    }

	/**
	 * A restored instance is not rebuilt. The user is sent to the login screen and this activity
	 * finishes, and since super is not called, no view state is restored.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Intent intent = new Intent(MainActivity.this, LoginActivity.class);  
        startActivity(intent);
        MainActivity.this.finish();
	}
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: cancel this app's notifications, detach the network listener and the
        // warnings, stop the service, unregister the receiver, then end the process.
        NotificationManager nm =  (NotificationManager)getSystemService(
                Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		
        SmartHomeService.getInstance().unregisterNetworkListener(this);
        if(mWarningMsgMng != null)
            mWarningMsgMng.unregisterWarningMessages();
        
        Intent intent = new Intent(this, SmartHomeService.class);
        stopService(intent);
        
		unregisterReceiver(mReceiver);//取消广播接收器
		
	        System.exit(0);
    }

    /**
     * An intent carrying DEVICE_ID switches to the device tab, but only when that tab exists; -1
     * means no id was sent. Removing the id from sWarningDeviceList lets that device's next alarm
     * notify again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        int category = DataAccessHelper.getDataSource().getCategory();
        int id = intent.getIntExtra(SmartHomeConstants.DEVICE_ID, -1);
        if (((category & CATEGORY_DEVICE) != 0) && (id != -1)){
            sWarningDeviceList.remove(String.valueOf(id));
            mTabHost.setCurrentTabByTag("device list");
        }
    }
    
    /**
     * Every key is recorded with the data source. A notification follows only if the warning
     * switch is on, the key is in the alarm category and in alarm state, its device is found, and
     * its time is not earlier than that device's last warning time. A device already in
     * sWarningDeviceList returns without updating the notification.
     */
    protected void HandleMessage(Readkey readkey) {
        DataAccessHelper.getDataSource().addWarningKey(readkey);
        
        SettingsDataAccess settingsDataAccess = new SettingsDataAccess(this);
        boolean bWarning = settingsDataAccess.getWarningSwitch();
        if (bWarning && (readkey.getCategoryType() == Readkey.READKEY_CATEGORY_ISALARM) && readkey.isAlarm()){
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date alarmDate = null;
            try {
                alarmDate = sdf.parse(readkey.getUpdate_time());
            } catch (ParseException e) {
            }
            Device device = readkey.findDevice();
            // An alarm whose time does not parse is not notified, as on the device grid.
            if ((device!=null) && (alarmDate != null) && (settingsDataAccess.getLastWarningTime(device.getId()) <= alarmDate.getTime())){
                if (!sWarningDeviceList.contains(String.valueOf(device.getId())))
                    sWarningDeviceList.add(String.valueOf(device.getId()));
                else
                    return;

                // The count is the number of devices with pending alarms. Example: after alarms
                // from devices 3 and 7, the notification for device 7 gets a count of 2.
                Utils.updateNotify(this, device.getId(), sWarningDeviceList.size());
            }
        }
    }
    
    /**
     * Checks three custom commands in order. A timeout for the current session id returns to login
     * through MSG_RESTART. A task execution shows a toast. A scene change marks the current scene.
     */
    private void HandleCustomMessage(Readkey readkey){
        UserInfo userInfo = DataAccessHelper.getDataSource().getUserInfo();
        if(CustomCmd.isTimeOut(readkey, userInfo.getSessionId())){
            mHandler.sendEmptyMessage(MessageDef.MSG_RESTART);
           
        } else if(CustomCmd.isTaskExecute(readkey)){
            // split takes a regular expression, so the '.' after the prefix matches any single
            // character. t[1] is the text after the first match and before any later one, and is
            // used as the task name; without it, an empty name is formatted.
            String[] t = readkey.getReadkey_value().split(CustomCmd.CUSTOMCMD_TaskName + ".");
            String strInfo;
            
            if(t.length>=2)
                strInfo = String.format(Utils.getInstance(null).getString(R.string.task_execute), t[1]);
            else
                strInfo = String.format(Utils.getInstance(null).getString(R.string.task_execute), "");
            
            // The toast is shown only while this app's task is on top, as isForeApp reports.
            if(isForeApp(MainActivity.this)) {
                ToastEx.ShowCenter(this, strInfo, Toast.LENGTH_LONG);
            }
        
        } else if(CustomCmd.isSceneChanged(readkey)){
        	// The same split is used on the current-scene prefix. A missing t[1] or a non-numeric
        	// one throws into the catch and returns without change, and a parsed -1 is also
        	// ignored.
        	String[] t = readkey.getReadkey_value().split(CustomCmd.CUSTOMCMD_CurScene + ".");
            int currentId=-1;
            try {
				currentId = Integer.valueOf(t[1]);
			} catch (Exception e) {
				return;
			}
            if(currentId == -1)
            	return;
        	SceneInfoList info = DataAccessHelper.
        			getDataSource().getUserScene();
        	// Every scene whose id matches the number, ignoring case, is marked current and all
        	// others are cleared; then the data source notifies its scene listeners.
        	for (SceneInfo data : info.getT_SceneInfo()) {
				if(data.getSceneId().equalsIgnoreCase(String.valueOf(currentId)))
					data.setCurrent(true);
				else
					data.setCurrent(false); 
			}
            DataAccessHelper.getDataSource().notifySceneInfoChange();
        }
    }
    
    /**
     * Inflates the tab_button layout with no parent and fills its label; the icon is applied as
     * the view background, not as the image source.
     */
    private View createTabButton(int labId, int iconId){
        View v = LayoutInflater.from(this).inflate(R.layout.tab_button, null);
        TextView label = (TextView) v.findViewById(R.id.tab_label);
        label.setText(labId);
        ImageView icon = (ImageView) v.findViewById(R.id.tab_image);
        icon.setBackgroundResource(iconId);
        
        return v;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.smart_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item returns true, marking it handled. action_exit finishes the activity, which
        // through onDestroy ends the process, and then falls into default, which only breaks.
        switch (item.getItemId()) {
        case R.id.action_settings:
            Intent i = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i);
            break;
        case R.id.action_about:
        	Intent about = new Intent(MainActivity.this, AboutActivity.class);
        	startActivity(about);
        	break;
        case R.id.action_exit:
        	MainActivity.this.finish();
        default:
            break;
        }
        
        return true;
    }

	/**
	 * Acts only when Utils.checkNet reports a network. testData returns a String: one containing
	 * "timeout" sends the user back to login, and anything else, including null, runs the TCP
	 * setup again.
	 */
	@Override
	public void onConnect() {//登录网络监听,系统自动检测
		if(Utils.checkNet(this))
			DataAccessHelper.getDataSource().testData(new IResultCallback(){
			    @Override
			    public void onResult(Object obj, String arg1, String arg2) {
			    	  String name = (String) obj;
			          if (name!= null && name.contains("timeout"))
			        	  mHandler.sendEmptyMessage(MessageDef.MSG_RESTART);
			          else		        	 			        	  				       	
			        	  mHandler.sendEmptyMessage(MessageDef.MSG_START_TCP);  
			    }
			});
		
	}

	/**
	 * Acts only when checkNet confirms there is no network. The TCP client is stopped, and the
	 * notice is toasted only if the app is in front.
	 */
	@Override
	public void onDisconnect() {//退出网络监听,系统自动检测
		if(!Utils.checkNet(this)) {
            SmartHomeService.getInstance().stopTcpClient();
            if(isForeApp(this))
				ToastEx.ShowCenter(this, R.string.network_notice, Toast.LENGTH_LONG);
		}
	}
	
	/**
	 * Compares the package of the top activity in the most recent task with this app's package;
	 * returns false when no task is returned.
	 */
	public static boolean isForeApp(Context context){
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();
		
		List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
		if(tasksInfo.size() > 0){
			if(packageName.equals(tasksInfo.get(0).topActivity.getPackageName()))
				return true;
		}
		return false;
		
	}
	
	//广播接收器
	private class BroadcastReceiverService extends BroadcastReceiver{
			
		/**
		 * Same registration as on the login screen, but there is no dialog to close here, and
		 * MSG_RESTART in this activity opens login and finishes instead of relaunching itself.
		 */
		Context mContext = null;
		BroadcastReceiverService mReceiver;
			
		public BroadcastReceiverService(Context context){
				mContext = context;
			mReceiver = this;
		}
		public void registerAction(String action){  			
			//实例化过滤器并设置要过滤的广播
			IntentFilter filter = new IntentFilter();
			filter.addAction(action);
			//注册广播
			mContext.registerReceiver(mReceiver, filter);
		}
			@Override
			public void onReceive(Context context, Intent intent) {
			// Shows the TCP thread failure text, then returns to login after 2000 ms, which leaves
			// the message on screen for that time.
			mHandler.sendMessage(mHandler.obtainMessage(MessageDef.MSG_SHOW_MSG, R.string.start_tcp_thread_fail, 0));
			mHandler.sendEmptyMessageDelayed(MessageDef.MSG_RESTART, 2000);
			}
	}  

	
}
