/*
 * Runs the detail screen of a guard device: two check-box buttons labelled from the device type's
 * first two commands, an online label and a list of alarm records. onCreate builds the buttons and
 * calls initReadKey. That method loads the device's read keys asynchronously, routes each one by
 * category and then registers the whole list with SmartHomeService for live updates. The loaded
 * records reach the views through GuardHandler messages. A Timer made in onCreate runs the
 * alarm-history polling tasks and is cancelled in onDestroy.
 */
package com.briverex.smarthome.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.TypeDef;
import cn.com.evtetro.UserInfo;

import com.briverex.data.CustomCmd;
import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.SmartHomeConstants;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;
import com.briverex.smarthome.settings.SettingsDataAccess;
import com.briverex.utils.Utils;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GuardDeviceDetailActivity extends BaseDeviceActivity{

	/**
	 * The left button sends command 0 plus guard-on, and the right button sends command 1 plus
	 * guard-off; MSG_UPDATE_GUARD checks one of them and unchecks the other.
	 */
	private CheckBox mLeftBtn;
	private CheckBox mRightBtn;
	
	private ListView mDeviceListView;
	private GuardReadKeyAdapter mReadKeyAdapter;
	
	/**
	 * Shared by every getHistoryReadkeyTask this screen schedules, so the single cancel in
	 * onDestroy stops them all.
	 */
	private Timer mTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_device_detail);
		// The timer must exist before initReadKey runs, because the ISALARM branch of its callback
		// schedules on it.
		mTimer = new Timer();
		Init(new BtnClickListener(),new GuardHandler());
		mDeviceListView = (ListView)findViewById(R.id.device_detail);
		
		ViewGroup buttonPanel = (ViewGroup)findViewById(R.id.button_panel);
		View view = LayoutInflater.from(this).inflate(R.layout.device_detail_two_btn, buttonPanel, true);
		mLeftBtn = (CheckBox)view.findViewById(R.id.left_btn);
		mRightBtn = (CheckBox)view.findViewById(R.id.right_btn);
			// This expects at least one device type, with at least two commands; the click handler
			// reads the same indices 0 and 1.
			DevTypeDefine devType = mDevice.getDevTypeList().get(0);
			List<CmdValue> cmds = devType.getCommandValue();
	        CmdValue cmd = cmds.get(0);
	        mLeftBtn.setText(cmd.getKeyText());
	        mLeftBtn.setOnClickListener(mClickListener);
	        cmd = cmds.get(1);
	        mRightBtn.setText(cmd.getKeyText());
	        mRightBtn.setOnClickListener(mClickListener);
		
			// This is only the starting text; MSG_UPDATE_STATUS replaces it once a ZBSTATE key
			// arrives.
			mStatusLab.setText(R.string.on_line);

	        initReadKey();
	}
	
	/**
	 * The request starts first and the empty adapter is installed below it. The handler is built
	 * in onCreate on this same thread, so no MSG_UPDATE_ALARM reaches the adapter before it is
	 * set.
	 */
	private void initReadKey() {

		DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback(){

			@Override
			public void onResult(Object resultObj, String errorCode, String errorMsg) {
				// Results that come back after the screen started closing are dropped. In that
				// case nothing is shown or registered.
				if(!isFinishing()){
					mReadkeyList =  (ReadkeyList) resultObj;
					if(mReadkeyList != null){
						int showMsgCount = new SettingsDataAccess(GuardDeviceDetailActivity.this).getWarningHistoryCount();
						for (Readkey readKey : mReadkeyList.getT_Stor_Readkey_Deatail()) 
						{
							switch(readKey.getCategoryType()){
							case Readkey.READKEY_CATEGORY_ZBSTATE:
								try {
									
									String stateTime = readKey.getUpdate_time();
								    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
								    
								    // A status updated 30 minutes ago gives 1,800,000 ms, which is
								    // under 3,600,000, so it is shown. A time that does not fit
								    // the pattern throws ParseException, which is printed, and the
								    // key is skipped.
								    Date interimDate= sdf.parse(stateTime);
								    // only use a status updated within the last hour
									if( (new Date().getTime() - interimDate.getTime())<3600000)
									HandleMessage(readKey);						
								} catch (ParseException e) {
									e.printStackTrace();
								}
								// Inside the switch, continue moves the for loop on to the next
								// key.
								continue;
							case Readkey.READKEY_CATEGORY_ISALARM:
								// Cached warning keys come first. With none cached, the key itself
								// is listed only if it holds a value. Each goes through message 3:
								// the adapter changes on the handler's thread, where the list reads it.
								List<Readkey> readkeyList = DataAccessHelper.getDataSource().getCurWarningKeyList(readKey);							
								if(readkeyList.isEmpty()){
								    mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ALARM, readKey));
								}else{
								    // With a count of 5 and 8 cached keys, at most 5 are added here.
								    for(int i = 0;i < showMsgCount && i<readkeyList.size();i++){
								    	Readkey historyKey = readkeyList.get(i);
								    	mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ALARM, historyKey));
								    }
								}
								// With a count of 5 and 2 cached keys, a task starts at once and
								// repeats every 60 seconds, fetching this key's history. Each run
								// posts every record it fetched.
								if(readkeyList.size() < showMsgCount){
									mTimer.schedule(new getHistoryReadkeyTask(readKey, showMsgCount), 0, 60000);								
								}
								continue;
						    case Readkey.READKEY_CATEGORY_ISLCIESTATE:
						    	// The guard state comes from the cached warning list for the
						    	// user's daid + CUSTOMCMD key. With none cached, it comes from the
						    	// newest of the last guard-on and guard-off history records. If
						    	// both are empty, the received key is used.
						    	Readkey tempReadkey = new Readkey();
						    	UserInfo userInfo = DataAccessHelper.getDataSource().getUserInfo();
						    	
						    	tempReadkey.setReadkey(userInfo.getDaid()+CustomCmd.CUSTOMCMD);
						    	List<Readkey> specialList = DataAccessHelper.getDataSource().getCurWarningKeyList(tempReadkey);
						    	Readkey temp = null;
						    	if (specialList.isEmpty())
						    	{						    		
						    		ReadkeyList onList = DataAccessHelper.getDataSource().getReadkeyHistory(tempReadkey.getReadkey(), 1, CustomCmd.CUSTOMCMD_GuardON);
						    		ReadkeyList offList = DataAccessHelper.getDataSource().getReadkeyHistory(tempReadkey.getReadkey(), 1, CustomCmd.CUSTOMCMD_GuardOFF);
						    		
						    			if (ReadkeyList.isEmpty(onList) && ReadkeyList.isEmpty(offList))
						    			{
						    				temp = readKey;
						    			}else if (ReadkeyList.isEmpty(offList)){
						    				temp = onList.getT_Stor_Readkey_Deatail().get(0);
						    			}else if (ReadkeyList.isEmpty(onList)){
						    				temp = offList.getT_Stor_Readkey_Deatail().get(0);						    				
						    			}else{
						    				Readkey tempOn = onList.getT_Stor_Readkey_Deatail().get(0);
						    				Readkey tempOff = offList.getT_Stor_Readkey_Deatail().get(0);						    				
						    				// A record with no time loses. When both times are
						    				// null, tempOff is chosen. When both are set,
						    				// isFresher decides.
						    				if(tempOn.getUpdate_time() == null){
						    					temp = tempOff;
						    				}else{
						    					if(tempOff.getUpdate_time() == null){
						    						temp = tempOn;
						    					}else{
						    						if(tempOn.isFresher(tempOff)){
						    							temp = tempOn;
						    						}else{
						    							temp = tempOff;
						    						}
						    					}
						    				}	
						    			}
						    			
						    	} else{
						    	
						    	temp = specialList.get(0);
						    	}
						    	// Message 7 sets both buttons from temp on the handler's thread. Records of
						    	// "GLOBAL.LCIE.1" / ".0" become "1" / "0" first, as on the live path.
						    	if (CustomCmd.isGuard(temp))
						    		HandleCustomMessage(temp);
						    	else
						    		mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_GUARD,temp));
						    	
						    	continue;
							default:
								HandleMessage(readKey);
								continue;
							}
						}
						// Registration follows the loop. hasRegisterReadkey is read before the
						// flag is set to true, so the service learns whether this device had
						// registered before.
						try {
							SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY, mReadkeyList, mReadKeyListener,mDevice.hasRegisterReadkey());
							mDevice.setRegisterReadkey(true);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}else{
						// A null result means the load failed; MSG_GET_DEVICE_DATA_FAIL shows a toast.
						mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
					}
				}
			}
			
		});
	    List<Readkey> readkeyList = new ArrayList<Readkey>(); 
	    mReadKeyAdapter = new GuardReadKeyAdapter(this,readkeyList,mDevice);
	    mDeviceListView.setAdapter(mReadKeyAdapter);
	}
	
	/**
	 * Back closes the screen. Each guard button sends three commands and then unchecks itself.
	 */
	private class BtnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch(v.getId()){
			
			case R.id.back_btn:
				finish();
				break;
			case R.id.left_btn:
			{
				DevTypeDefine devType = mDevice.getDevTypeList().get(0);
				List<CmdValue> cmds = devType.getCommandValue();
				CmdValue cmd = cmds.get(0);
				// With value text "1" and a cmd index of 2, this gives "1_2".
				String valuetext = cmd.getValuetext() + "_"+ devType.getCmdindex();
				// Only this device command reports a result, through WSResultCallback. The other
				// two commands pass a null callback.
				DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType.getDevtype(), valuetext, new WSResultCallback());
				DataAccessHelper.getDataSource().sendDeviceCmd(SmartHomeConstants.GLOBAL_LCIE, devType.getDevtype(),SmartHomeConstants.LCIERECENTON, null);
				DataAccessHelper.getDataSource().sendTerminalCmd(CustomCmd.CUSTOMCMD_GuardON, null);
				// The click's own check is undone at once; only MSG_UPDATE_GUARD sets the checked
				// look.
				mLeftBtn.setChecked(false);
			}
			break;
			case R.id.right_btn:
			{
				DevTypeDefine devType = mDevice.getDevTypeList().get(0);
				List<CmdValue> cmds = devType.getCommandValue();
				CmdValue cmd = cmds.get(1);
				String valuetext = cmd.getValuetext() + "_"+ devType.getCmdindex();
				DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType.getDevtype(), valuetext, new WSResultCallback());
				DataAccessHelper.getDataSource().sendDeviceCmd(SmartHomeConstants.GLOBAL_LCIE, devType.getDevtype(),SmartHomeConstants.LCIERECENTOFF, null);
				DataAccessHelper.getDataSource().sendTerminalCmd(CustomCmd.CUSTOMCMD_GuardOFF, null);
				// Disarming also clears a pending warning. The device leaves the shared warning
				// list, the notification is redrawn with the new list size, and the current time
				// is stored as the last warning time.
				if(mDevice.getWarning()){
					mDevice.setWarning(false);
					MainActivity.sWarningDeviceList.remove(String.valueOf(mDevice.getId()));
					Utils.updateNotify(GuardDeviceDetailActivity.this, mDevice.getId(), MainActivity.sWarningDeviceList.size());
	
					SettingsDataAccess settingsDataAccess = new SettingsDataAccess(GuardDeviceDetailActivity.this);
					settingsDataAccess.setLastWarningTime(mDevice.getId(),new Date().getTime());
				}
				mRightBtn.setChecked(false);
			}
			break;
			}
		}
		
	}
	
	/**
	 * Messages: the status label, the command result in arg1, the record list, the guard buttons and
	 * the load failure.
	 */
	private class GuardHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case MSG_UPDATE_STATUS:
			{
				Readkey readkey = (Readkey) msg.obj;
				// A key with a value changes the label only when its name contains the guard type.
				// A key without a value shows unknown.
				if (Readkey.hasValue(readkey)) {
					if (readkey.getReadkey().contains(TypeDef.DEVICE_ZIGBEE_TYPE_GUARD)) {
						mStatusLab.setText(readkey.isOnline() ? R.string.on_line : R.string.off_line);
					}
				}else{
					mStatusLab.setText(R.string.unknown);
				}
			}
			break;
			case MSG_SEND_CMD_RET:
			{
				int errCode = msg.arg1;
				// arg1 of 0 means success; any other code shows the failure toast.
				if(errCode == 0){
					ToastEx.ShowCenter(GuardDeviceDetailActivity.this, R.string.exe_suc, Toast.LENGTH_SHORT);
				}else{
					ToastEx.ShowCenter(GuardDeviceDetailActivity.this, R.string.exe_fail, Toast.LENGTH_SHORT);
				}
			}
			break;
			case MSG_UPDATE_ALARM:{
				Readkey readKey = (Readkey) msg.obj;
				if(Readkey.hasValue(readKey)){
						// The history count is read from settings for each record, so a changed
						// setting applies to the next record added.
						mReadKeyAdapter.add(readKey,new SettingsDataAccess(GuardDeviceDetailActivity.this).getWarningHistoryCount());
					mReadKeyAdapter.notifyDataSetChanged();
					
			    }
			}
			break;
			case MSG_UPDATE_GUARD:
			{
				Readkey readKey = (Readkey) msg.obj;
				if(Readkey.hasValue(readKey)){
					// An LCIE value checks the left (guard-on) button and unchecks the right one;
					// any other value does the opposite.
					if(readKey.isLCIE()){
						mLeftBtn.setChecked(true);
						mRightBtn.setChecked(false);
					}else{
						mLeftBtn.setChecked(false);
						mRightBtn.setChecked(true);
					}
				}
				// The list is redrawn even when the key has no value.
				mReadKeyAdapter.notifyDataSetChanged();
			}
			break;
		case MSG_GET_DEVICE_DATA_FAIL:
			ToastEx.ShowCenter(GuardDeviceDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG); 
			break;
		}
		}
		
	}
	
	/**
	 * Turns a key into a handler message by category. Status and guard keys are always sent, alarm
	 * keys only when they hold a value, and other categories are ignored.
	 */
	@Override
	protected void HandleMessage(Readkey readKey) {
		switch(readKey.getCategoryType()){
		case Readkey.READKEY_CATEGORY_ZBSTATE:
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS,readKey));			
			break;
	    case Readkey.READKEY_CATEGORY_ISALARM:	
	    	if(Readkey.hasValue(readKey)){
	    		mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ALARM,readKey));										    
			}
			break;
	    case Readkey.READKEY_CATEGORY_ISLCIESTATE:
	    	mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_GUARD, readKey));
	    	break;
		}
	}
	
	@Override
	protected void HandleCustomMessage(Readkey readKey) {
		// The passed record is changed in place to the LCIE on or off value before it is posted. A
		// record that is neither guard on nor guard off posts nothing.
		if(CustomCmd.isGuardOn(readKey)){
			readKey.setReadkey_value(Readkey.READKEY_VALUE_LCIEON);
			mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_GUARD,readKey));
			
		}
		else if(CustomCmd.isGuardOff(readKey)){
			readKey.setReadkey_value(Readkey.READKEY_VALUE_LCIEOFF);
			mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_GUARD,readKey));
		}
	};
	
	/**
	 * Runs on the Timer's thread and only posts messages, so the adapter is changed solely on the
	 * handler's thread.
	 */
	private class getHistoryReadkeyTask extends TimerTask {
		
		private Readkey mReadKey;
		private int mShowMsgCount;
		
		public getHistoryReadkeyTask(Readkey readKey, int showMsgCount) {
			this.mReadKey = readKey;
			this.mShowMsgCount = showMsgCount;
		}

		@Override
		public void run() {

			// The history request uses the key's name and the count captured when the task was
			// made.
			ReadkeyList onoffHistoryList = DataAccessHelper.getDataSource().getReadkeyHistory(mReadKey.getReadkey(), mShowMsgCount);
			
			
			if (!ReadkeyList.isEmpty(onoffHistoryList)) {
				for (Readkey readKey : onoffHistoryList.getT_Stor_Readkey_Deatail()) {
					mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ALARM, readKey));
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After cancel, a task that is already running may still finish posting its messages.
		mTimer.cancel();
	}
}
