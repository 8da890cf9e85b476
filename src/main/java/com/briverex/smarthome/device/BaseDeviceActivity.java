/*
 * Base for device detail screens: Init binds the shared header views, loads the device from the
 * intent's id and creates a readkey listener, and onDestroy unregisters that listener. Subclasses
 * call Init after setContentView, fill mReadkeyList, register mReadKeyListener and implement
 * HandleMessage, which receives only incoming readkeys that match that list. The message ids are
 * shared with subclass handlers, and WSResultCallback reports send results as MSG_SEND_CMD_RET
 * with arg1 1 for failure and 0 for success.
 */
package com.briverex.smarthome.device;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.CustomCmd;
import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.SmartHomeConstants;
import com.briverex.service.IMessageListener;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;

import java.io.IOException;

public abstract class BaseDeviceActivity extends Activity {
	/**
	 * Ids for subclass handlers; each must stay distinct within one handler.
	 */
	protected final static int MSG_UPDATE_STATUS = 0;
	protected final static int MSG_UPDATE_ONOFF = 2;
	protected final static int MSG_UPDATE_ALARM = 3;
	protected final static int MSG_UPDATE_LIST = 4;
	protected final static int MSG_UPDATE_TEMP = 5;
	protected final static int MSG_UPDATE_HUM = 6;
	protected final static int MSG_UPDATE_GUARD = 7;
	protected final static int MSG_UPDATE_THRESHOLD = 8;
	protected final static int MSG_UPDATE_APPLY = 9;
	protected final static int MSG_UPDATE_LEARNING = 10;
	protected final static int MSG_UPDATE_LEARNED = 11;
	protected final static int MSG_LEARN_SUCCESS = 12;	
	protected final static int MSG_GET_DEVICE_DATA_FAIL = 21;
	protected final static int MSG_SEND_CMD_RET = 1;

	protected View.OnClickListener mClickListener;
	protected Handler mHandler;
	protected Device mDevice;
	protected ReadkeyList mReadkeyList;
	protected IMessageListener mReadKeyListener;
	protected TextView mStatusLab;

	protected Button mBackBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Uses whatever list the subclass stored, which is still null if the readkey fetch
			// returned nothing or has not returned.
			SmartHomeService.getInstance().unregisterReadKey(mReadkeyList, mReadKeyListener, false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must run after setContentView, since it looks up views; the device id extra defaults to -1
	 * when absent.
	 */
	public void Init(View.OnClickListener clickListener, Handler handler ) {
		mHandler = handler;
		mClickListener = clickListener;
		mBackBtn = (Button) findViewById(R.id.back_btn);
		mBackBtn.setOnClickListener(mClickListener);

		ImageView icon = (ImageView) findViewById(R.id.icon);
		TextView name = (TextView) findViewById(R.id.name);
		mStatusLab = (TextView) findViewById(R.id.status);

		int devId = getIntent().getIntExtra(SmartHomeConstants.DEVICE_ID, -1);
		mDevice = DataAccessHelper.getDataSource().getDeviceById(devId);
		int resId = mDevice.getDeviceIcon();
		icon.setImageResource(resId);
		name.setText(mDevice.getDevname());
		mReadKeyListener = new MessageListener(mDevice.getId());
	}

	protected abstract void HandleMessage(Readkey key);	
	/**
	 * Does nothing by default; a subclass overrides it to handle custom commands.
	 */
	protected void HandleCustomMessage(Readkey key) {    	
	}

	private class MessageListener implements IMessageListener {
		private int mDeviceId = 0;
		public MessageListener(int deviceId) {
			mDeviceId = deviceId;
		}
		@Override
		public void onMessageIncoming(int nMsgId, Readkey key) {
			// Nothing is passed on until the subclass has a non-empty list; a normal key reaches
			// HandleMessage only if it equals a listed key, and the incoming key is passed, not
			// the stored one.
			if (!ReadkeyList.isEmpty(mReadkeyList)) {

				if (!CustomCmd.isCustomCmd(key)) {
					for (Readkey readKey : mReadkeyList.getT_Stor_Readkey_Deatail()) {
						if (key.keyEquals(readKey)) {
							HandleMessage(key);
							break;
						}
					}
				}
				else {
					// Custom commands skip the list match.
					HandleCustomMessage(key);
				}
			}
		}

		@Override
		public int getDeviceId() {
			return mDeviceId;
		}
	}

	/**
	 * AirHandler treats arg1 1 as failure, matching the values posted here.
	 */
	protected class WSResultCallback implements IResultCallback {
		@Override
		public void onResult(Object retObj, String arg1, String arg2) {
			Boolean ret = (Boolean) retObj;
			if (ret == null || ret == false) {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1, 0));
			}else {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 0, 0));
			}
		}
	}
}
