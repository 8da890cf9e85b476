/*
 * Shows the user's devices as an icon grid and keeps their warning marks current. onCreate fills
 * the grid adapter's list once from the data source's user device list, leaving out cameras. It
 * then registers mReadKeyListener and mHandler with a WarningMessageManager, and onDestroy
 * unregisters them. Readkeys that arrive through the listener, or in MSG_DATA_CHANGED messages, go
 * to HandleMessage. HandleMessage may flag a device as warning in the data source and then asks
 * mHandler to redraw the grid. Tapping a tile opens the activity class the device reports and
 * passes it the device id.
 */
package com.briverex.smarthome.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.TypeDef;

import com.briverex.data.CustomCmd;
import com.briverex.data.DataAccessHelper;
import com.briverex.data.MessageDef;
import com.briverex.data.SmartHomeConstants;
import com.briverex.service.IMessageListener;
import com.briverex.service.WarningMessageManager;
import com.briverex.smarthome.BaseTabActivity;
import com.briverex.smarthome.R;
import com.briverex.smarthome.settings.SettingsDataAccess;
import com.briverex.widget.ToastEx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceActivity extends BaseTabActivity {
	/**
	 * Grid changes go through this Handler. HandleMessage only sends MSG_UPDATE_LIST, so the redraw
	 * runs on the thread this Handler belongs to.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MessageDef.MSG_UPDATE_LIST:
				// 更新界面
				mDeviceGridAdapter.notifyDataSetChanged();
				break;
			case MessageDef.MSG_DATA_CHANGED:
				// MSG_DATA_CHANGED must carry a Readkey in obj. Readkeys without a value are dropped
				// here.
				Readkey readkey = (Readkey) msg.obj;
				if (Readkey.hasValue(readkey)) {
					HandleMessage(readkey);
				}
				break;
			case MessageDef.MSG_GET_DEVICE_DATA_FAIL: {
				ToastEx.ShowCenter(DeviceActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
				break;
			}
			}
		}
	};

	// 下面为设备图标GridView
	private GridView mDeviceGrid;
	/**
	 * Owns the list the grid draws. onCreate fills that same list in place through getDataList,
	 * and the click listener indexes it by position, so the grid and the activity share one list.
	 */
	private DeviceGridAdapter mDeviceGridAdapter;

	/**
	 * Created in onCreate and released in onDestroy. The listener also reads its warning readkey
	 * list to decide which readkeys matter.
	 */
	private WarningMessageManager mWarningMsgMng;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; the platform rejects a request
		// made after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_device);

		mDeviceGrid = (GridView) findViewById(R.id.device_grid);
		List<Device> list = new ArrayList<Device>();
		mDeviceGridAdapter = new DeviceGridAdapter(this, list);
		mDeviceGrid.setAdapter(mDeviceGridAdapter);
		mDeviceGrid.setOnItemClickListener(mItemClickListener);
		DeviceList userDeviceList = DataAccessHelper.getDataSource().getUserDevice();
		// If getInfoState is false, the adapter keeps its empty list and the grid shows no tiles.
		if (userDeviceList.getInfoState()) {
			List<Device> data = userDeviceList.getT_Device();
			List<Device> mlist = mDeviceGridAdapter.getDataList();
			mlist.clear();
			for (int i = 0; i < data.size(); i++) {
				Device device = data.get(i);
				// 设备类型60不在网格中显示
				if (device.getDeviceType() == TypeDef.DEVICE_TYPE_CAMERA) {
					continue;
				}
				mlist.add(device);
			}
		}

		mWarningMsgMng = new WarningMessageManager();
		// Paired with unregisterWarningMessages in onDestroy.
		mWarningMsgMng.registerWarningMessages(mReadKeyListener, mHandler);
	}

	protected void onResume() {
		super.onResume();
		// The adapter reads each device's warning flag at draw time, so redrawing here shows flags
		// set while another screen was in front.
		mDeviceGridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWarningMsgMng.unregisterWarningMessages();
	}

	/**
	 * Reports DEVICE_ACTIVITY_ID as its id. Readkeys that CustomCmd recognises are ignored, and so
	 * are readkeys whose key matches nothing in the manager's warning list. The break stops at the
	 * first match, so HandleMessage runs at most once per incoming readkey.
	 */
	private IMessageListener mReadKeyListener = new IMessageListener() {
		@Override
		public int getDeviceId() {
			return SmartHomeConstants.DEVICE_ACTIVITY_ID;
		}

		@Override
		public void onMessageIncoming(int msgId, Readkey readkey) {
			if (CustomCmd.isCustomCmd(readkey)) {
				return;
			}

			for (Readkey item : mWarningMsgMng.getWarningReadkeyList()) {
				if (readkey.keyEquals(item)) {
					HandleMessage(readkey);
					break;
				}
			}
		}
	};

	/**
	 * Acts only on readkeys that have a value, are in the alarm category, and resolve to a device
	 * through findDevice; anything else returns without a redraw. For an alarm, the update time is
	 * parsed as "yyyy-MM-dd HH:mm:ss". The warning flag is set only when that time is later than
	 * the stored last warning time for the device. For example, a push one second after the stored
	 * time sets the flag, while one at the same millisecond does not. A non-alarm readkey or an
	 * unparsable time still triggers the redraw.
	 */
	protected void HandleMessage(Readkey readkey) {
		if (!Readkey.hasValue(readkey)) {
			return;
		}

		if (readkey.getCategoryType() != Readkey.READKEY_CATEGORY_ISALARM) {
			return;
		}

		Device device = readkey.findDevice();
		if (device != null) {
			if (readkey.isAlarm()) {
				SettingsDataAccess settingsDB = new SettingsDataAccess(this);
				// SimpleDateFormat keeps parse state inside the instance, so a new one is made on
				// each call instead of being shared.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date lastPushDate = null;
				try {
					lastPushDate = sdf.parse(readkey.getUpdate_time());
				} catch (ParseException e) {
				}

				if (lastPushDate != null && settingsDB.getLastWarningTime(device.getId()) < lastPushDate.getTime()) {
					DataAccessHelper.getDataSource().setDeviceWarningById(device.getId(), true);
				}
			}
			mHandler.sendEmptyMessage(MessageDef.MSG_UPDATE_LIST);
		}
	}

	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
			// pos indexes the adapter's list directly. Devices whose getDeviceClass returns null
			// show a toast instead of opening a screen, and the target activity receives the
			// device id under DEVICE_ID.
			Device device = mDeviceGridAdapter.getDataList().get(pos);

			Class<?> cls = device.getDeviceClass();
			if (cls == null) {
				ToastEx.ShowCenter(DeviceActivity.this, R.string.NotSupportedDevice, Toast.LENGTH_LONG);
				return;
			}
			Intent i = new Intent(DeviceActivity.this, cls);
			i.putExtra(SmartHomeConstants.DEVICE_ID, device.getId());
			DeviceActivity.this.startActivity(i);
		}
	};
}
