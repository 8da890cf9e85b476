/*
 * A detail screen for a single device: its first type definition's two commands become the left
 * and right buttons, and electric readings fill a list. onCreate passes this screen's click
 * listener and handler to the inherited Init, wires the buttons, then calls initReadKey.
 * initReadKey fetches the device's read keys asynchronously and registers them with
 * SmartHomeService. Each read key goes through HandleMessage, which only posts a message by
 * category. PowerHandler then applies each message to the status label, the buttons or the reading
 * list.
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

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PowerDetailActivity extends BaseDeviceActivity
{
	private ListView mDeviceListView;
	private CheckBox mLeftBtn, mRightBtn;
	private PowerReadKeyAdapter mReadKeyAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_device_detail);

		// Init receives this screen's listener and handler before any widget below is wired or any
		// read key is requested.
		Init(new BtnClickListener(), new PowerHandler());
		mDeviceListView = (ListView) findViewById(R.id.device_detail);

		ViewGroup btnPane = (ViewGroup) findViewById(R.id.button_panel);
		View v = LayoutInflater.from(this).inflate(R.layout.device_detail_two_btn, btnPane,
				true);
		mLeftBtn = (CheckBox) v.findViewById(R.id.left_btn);
		mRightBtn = (CheckBox) v.findViewById(R.id.right_btn);
		
		// Requires at least one type definition, and at least two command values in the first one.
		DevTypeDefine devType = mDevice.getDevTypeList().get(0);
		List<CmdValue> cmdValueList = devType.getCommandValue();
		CmdValue cmdValue = cmdValueList.get(0);
		
		mLeftBtn.setText(cmdValue.getKeyText());
		mLeftBtn.setOnClickListener(mClickListener);
		cmdValue = cmdValueList.get(1);
		mRightBtn.setText(cmdValue.getKeyText());
		mRightBtn.setOnClickListener(mClickListener);
		initReadKey();
	}
	
	/**
	 * The request is issued before the adapter is created, but HandleMessage only queues messages.
	 * The handler runs on this thread's looper, so the adapter assigned at the end of this method
	 * is in place before any reading is added to it.
	 */
	private void initReadKey()
	{
		 DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {
				
				@Override
				public void onResult(Object obj, String exception, String exceptionMessage) {
					// Results that arrive after the activity has started finishing are dropped.
					if(!PowerDetailActivity.this.isFinishing())
					{
						mReadkeyList = (ReadkeyList)obj;
						if(mReadkeyList != null)
						{
							for(Readkey readKey : mReadkeyList.getT_Stor_Readkey_Deatail())
							{
								HandleMessage(readKey);
							}
							try
							{
								// Registers without history and passes whether this device was
								// registered before. The flag is set only when registration does
								// not throw.
								SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY,
										mReadkeyList, mReadKeyListener,mDevice.hasRegisterReadkey());
								mDevice.setRegisterReadkey(true);
							} 
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
						else
						{
							// device data could not be fetched
							mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
						}	
					}
				}
			});
		List<Readkey> readKeyList = new ArrayList<Readkey>();
		mReadKeyAdapter = new PowerReadKeyAdapter(this, readKeyList,mDevice);
		mDeviceListView.setAdapter(mReadKeyAdapter);
	}
	
	@Override
	protected void HandleMessage(Readkey key)
	{
		// Only queues a message for PowerHandler; categories not listed here are ignored.
		switch (key.getCategoryType())
		{
			case Readkey.READKEY_CATEGORY_ONOFF:
				// on/off state
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ONOFF, key));
				break;
			case Readkey.READKEY_CATEGORY_ZBSTATE:
				// online state
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS, key));
				break;
			case Readkey.READKEY_CATEGORY_ELECTRIC:
			case Readkey.READKEY_CATEGORY_VOLTAGE:
			case Readkey.READKEY_CATEGORY_POWER:
			case Readkey.READKEY_CATEGORY_ENERGY:
				// electric, voltage, power and energy readings
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LIST, key));
				break;
		}
	}
	
	private class BtnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.left_btn:
					DevTypeDefine devType = mDevice.getDevTypeList().get(0);
					List<CmdValue> cmdValueList = devType.getCommandValue();
					CmdValue cmdValue = cmdValueList.get(0);
					// Same command format as the list items: the first definition's value text,
					// "_" and its command index.
					String cmd = cmdValue.getValuetext() + "_" + devType.getCmdindex();
					DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType.getDevtype(), cmd, new WSResultCallback());
					// Clears the toggle caused by the click; the real on/off state arrives later
					// through MSG_UPDATE_ONOFF.
					mLeftBtn.setChecked(false);
					break;
				case R.id.right_btn:
					devType = mDevice.getDevTypeList().get(0);
					cmdValue = devType.getCommandValue().get(1);
					cmd = cmdValue.getValuetext() + "_" + devType.getCmdindex();
					DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType.getDevtype(), cmd, new WSResultCallback());
					mRightBtn.setChecked(false);
					break;
				case R.id.back_btn:
					finish();
					break;
			}
		}
	}
	
	private class PowerHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			Readkey readKey;
			switch (msg.what)
			{
				case MSG_UPDATE_STATUS:
					readKey = (Readkey) msg.obj;
					// A read key without a value shows the "unknown" label instead of online or
					// offline.
					if (Readkey.hasValue(readKey))
					{
						mStatusLab.setText(readKey.isOnline() ? R.string.on_line
								: R.string.off_line);
					}
					else
					{
						mStatusLab.setText(R.string.unknown);
					}
					break;
				case MSG_UPDATE_ONOFF:
					readKey = (Readkey) msg.obj;
					// Connected checks the left button and otherwise the right one; a key without
					// a value leaves both unchanged.
					if (Readkey.hasValue(readKey))
					{
						if (readKey.isConnected())
						{
							mLeftBtn.setChecked(true);
							mRightBtn.setChecked(false);
						}
						else
						{
							mLeftBtn.setChecked(false);
							mRightBtn.setChecked(true);
						}
					}
					break;
				case MSG_GET_DEVICE_DATA_FAIL:
					ToastEx.ShowCenter(PowerDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
					break;
				case MSG_SEND_CMD_RET:
					if(msg.arg1 == 0)
					{
						ToastEx.ShowCenter(PowerDetailActivity.this, R.string.exe_suc, Toast.LENGTH_SHORT);
					}
					else
					{
						ToastEx.ShowCenter(PowerDetailActivity.this, R.string.exe_fail, Toast.LENGTH_SHORT);
					}
					break;
				// add merges by key, so repeated readings update the existing row rather than
				// appending a duplicate.
				case MSG_UPDATE_LIST:
					readKey = (Readkey) msg.obj;
					if (Readkey.hasValue(readKey))
					{
						mReadKeyAdapter.add(readKey);
						mReadKeyAdapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}
}
