/*
 * Lists a device's command types that have more than one command value and lets a checkbox switch
 * the static BUTTON_MODE between normal and study. On start it reads the device's stored readkeys,
 * replays them, then registers the base class listener for live updates. HandleMessage turns each
 * readkey into a message for AirHandler, which sets the status label, records learned keys in
 * mButtonState and shows toasts. AirDeviceView reads BUTTON_MODE and mButtonState and sets
 * mSendCommand, so these static fields are shared between this screen and its rows.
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
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirDetailActivity extends BaseDeviceActivity {
	// DevTypeDefine.BUTTON_MODE_NORMAL or BUTTON_MODE_STUDY
	public static int BUTTON_MODE = DevTypeDefine.BUTTON_MODE_NORMAL;
	/**
	 * Set by a row after it sends a command and cleared by HandleMessage, so only the first apply
	 * readkey after a send leads to a success toast.
	 */
	public static boolean mSendCommand = false;
	/**
	 * Learned readkeys stored by readkey index; NeedStudy in AirDeviceView treats a button as
	 * learned when its command value finds an entry whose value matches it.
	 */
	public static Map mButtonState = null; 

	private ListView mDeviceListView;
	private AirDeviceAdapter mAirDeviceAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_device_detail);      
		// Must follow setContentView because Init looks up views; it also loads mDevice, which the
		// rest of onCreate uses.
		Init(new BtnClickListener(), new AirHandler());
		// get views
		mDeviceListView = (ListView)findViewById(R.id.device_detail);
		ViewGroup root = (ViewGroup)findViewById(R.id.button_panel);
		LayoutInflater inflater = LayoutInflater.from(this);
		//create button
		
		View v = inflater.inflate(R.layout.device_detail_one_btn, root, true);
		// Reset because the field is static and can still hold study mode from an earlier instance
		// of this screen.
		BUTTON_MODE = DevTypeDefine.BUTTON_MODE_NORMAL;
		CheckBox studyBtn = (CheckBox)v.findViewById(R.id.mid_btn);
		studyBtn.setText(R.string.normal);		
		studyBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton alarmSwitch, boolean isChecked) {
				if (isChecked) {
					alarmSwitch.setText(R.string.study);
					// Rows read this mode both when they are bound and when they are clicked, so
					// they are bound again.
					BUTTON_MODE = DevTypeDefine.BUTTON_MODE_STUDY; 
				} else {
					alarmSwitch.setText(R.string.normal);
					BUTTON_MODE = DevTypeDefine.BUTTON_MODE_NORMAL;					
				}
				mAirDeviceAdapter.notifyDataSetChanged();
			}
		});
		
		// Created before initReadKey so learned keys delivered by its callback have a map to go
		// into.
		mButtonState = new HashMap();	
		initReadKey();
		List<DevTypeDefine> list = mDevice.getDevTypeList();
		List<DevTypeDefine> airDeviceList = new ArrayList();
		
		for(DevTypeDefine dev : list) {
			// A type with a single command value gets no row.
			if(dev.getCommandValue().size()>1){
				airDeviceList.add(dev);
			}
		}		
		
		mAirDeviceAdapter = new AirDeviceAdapter(this, mDevice, airDeviceList);
		mDeviceListView.setAdapter(mAirDeviceAdapter);

	}
	private void initReadKey() {
		DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {
			@Override
			public void onResult(Object retObj, String arg1, String arg2) {
				// The fetch is asynchronous; if the screen is closing when it returns, nothing is
				// handled or registered.
				if (isFinishing()) {
					return;
				}
				mReadkeyList = (ReadkeyList) retObj;
				if (mReadkeyList != null) {
					for (Readkey readKey :mReadkeyList.getT_Stor_Readkey_Deatail()) {
						switch (readKey.getCategoryType()) {
						case Readkey.READKEY_CATEGORY_ZBSTATE:
						case Readkey.READKEY_CATEGORY_ISLEARNING:
						case Readkey.READKEY_CATEGORY_ISAPPLY:
							// Only these categories are age checked: a key is replayed only if its
							// update time is under 3,600,000 ms old, so a stale learning or apply
							// result raises no toast on open; an unparsable time skips the key.
							try {
								String stateTime = readKey.getUpdate_time();
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
								Date keyDate = sdf.parse(stateTime);
								Date curDate = new Date();
								long timeDiff = curDate.getTime() - keyDate.getTime();
								//check in one hour
								if(timeDiff < 1000*60*60) {
									HandleMessage(readKey);
								}								
							} catch (ParseException e) {
								e.printStackTrace();
							}										
							
							break;
						// Other categories, such as learned keys, are replayed at any age, which
						// fills mButtonState from stored history.
						default:
							HandleMessage(readKey);
						}
					}					
					// register for read key updates
					try {
						// Registers after the replay; the device's earlier registration flag is
						// passed in and then set, so a later visit passes true.
						SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY,
								mReadkeyList, mReadKeyListener, mDevice.hasRegisterReadkey());
						mDevice.setRegisterReadkey(true);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
				}
			}
		});
	}
	
	@Override
	protected void HandleMessage(Readkey key) {
		// Keys without a value are dropped, and categories not listed here are ignored; this
		// method only posts messages, so the view work runs in AirHandler.
		if (Readkey.hasValue(key)) {
			switch (key.getCategoryType()) {
			case Readkey.READKEY_CATEGORY_ZBSTATE:
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS, key));
				break;
			case Readkey.READKEY_CATEGORY_ISLEARNING:
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LEARNING, key));
				break;
			case Readkey.READKEY_CATEGORY_ISLEARNED:
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LEARNED, key));			
				break;
			case Readkey.READKEY_CATEGORY_ISAPPLY:
				// Consumes the flag set on a row click, so an apply readkey with no command sent
				// from this screen is ignored.
				if(mSendCommand) {
					mSendCommand = false;
					mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_APPLY, key));
				}					
				break;
			}
		}
	}
	
	private class AirHandler extends Handler {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_STATUS:
				Readkey tempStateKey = (Readkey) msg.obj;
				if (tempStateKey.isOnline()) {
					mStatusLab.setText(R.string.on_line);
				} else {
					mStatusLab.setText(R.string.off_line);
				}
				break;
			case MSG_SEND_CMD_RET:
				// Send failures are reported only in normal mode, so a failed resend after
				// learning stays silent.
				if (DevTypeDefine.BUTTON_MODE_STUDY == BUTTON_MODE) {					
					break;
				}else {
					if (msg.arg1 == 1) {
						ToastEx.ShowCenter(AirDetailActivity.this, R.string.exe_fail, Toast.LENGTH_SHORT);
					}					
				}				
				break;
			case MSG_GET_DEVICE_DATA_FAIL:
				ToastEx.ShowCenter(AirDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_SHORT);
				break;
			case MSG_LEARN_SUCCESS:
				if(BUTTON_MODE != DevTypeDefine.BUTTON_MODE_NORMAL) {
					ToastEx.ShowCenter(AirDetailActivity.this, R.string.study_suc, Toast.LENGTH_SHORT);
				}
				break;
			case MSG_UPDATE_APPLY:
				if(DevTypeDefine.BUTTON_MODE_STUDY != BUTTON_MODE ) {
					ToastEx.ShowCenter(AirDetailActivity.this, R.string.exe_suc, Toast.LENGTH_SHORT);					
				}
				break;
			case MSG_UPDATE_LEARNED: {
				Readkey key = (Readkey) msg.obj;
				String str = key.getReadkeyIndex();
				// Keyed by readkey index, which NeedStudy looks up by the button's command value.
				mButtonState.put(str, key);
				break;
			}
			case MSG_UPDATE_LEARNING: {
				if(BUTTON_MODE != DevTypeDefine.BUTTON_MODE_NORMAL) {					
					Readkey key = (Readkey) msg.obj;
					// A learning value of "0" counts as a failed study, and the return ends
					// handling without sending anything.
					if (key.getReadkey_value().equals("0")) {
						ToastEx.ShowCenter(AirDetailActivity.this, R.string.study_fail, Toast.LENGTH_SHORT);
						return;
					}
					String devType = key.getDevType();
					// Sends shortValue,value_value, e.g. short value A and value 7 give A,7_7; a
					// false or null result posts MSG_SEND_CMD_RET with arg1 1, success posts
					// MSG_LEARN_SUCCESS.
					String cmd = key.getReadkeyShortValue() + "," + key.getReadkey_value() + "_" + key.getReadkey_value();
					DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType, cmd,
							new IResultCallback() {
								@Override
								public void onResult(Object retObj, String arg1, String arg2) {
									Boolean ret = (Boolean) retObj;
									if (ret ==null || ret == false ) {
										mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1, 0));
									}
									else {
										mHandler.sendEmptyMessage(MSG_LEARN_SUCCESS);
									}
								}
							});
				}
				break;
			}
			}
		}
	}
	
	/**
	 * Init wires only the back button to this listener; closing the screen lets the base onDestroy
	 * unregister the readkey listener.
	 */
	private class BtnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back_btn:
				finish();
				break;			
			}
		}
	}

}
