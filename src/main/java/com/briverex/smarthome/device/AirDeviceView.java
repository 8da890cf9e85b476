/*
 * Shows one command type as a name label and two buttons that send the type's first and second
 * command values for the current AirDetailActivity.BUTTON_MODE. setDeviceTypeDefine must be called
 * before any click, since the click listener reads mDevice and mDeviceTypeDefine. In normal mode a
 * click first asks NeedStudy, which checks mButtonState for a learned key; a learned button sends
 * its command and sets mSendCommand so the screen reports the apply result. Send failures and
 * missing study come back through mHandler as toasts.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

public class AirDeviceView extends FrameLayout {  
	/**
	 * Ids for this view's own handler, separate from the activity's even though 1 is reused.
	 */
	private final int MSG_SEND_CMD_RET = 1;
	private final int MSG_STUDY_NEEDED = 2;

	private DevTypeDefine mDeviceTypeDefine;
	private Device mDevice;
	private Context mContext;	
	private LayoutInflater mInflater;	

	private TextView mName;
	private Button mButtonLeft;
	private Button mButtonRight;

	public AirDeviceView(Context context) {
		this(context, null);
	}      

	public AirDeviceView(Context context, AttributeSet attrs) { 
		this(context, attrs, 0);
	}    

	public AirDeviceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		mInflater = LayoutInflater.from(context);
		View v = mInflater.inflate(R.layout.air_device_item_layout, this, true);
		mName = (TextView)v.findViewById(R.id.name);
		mButtonLeft = (Button)v.findViewById(R.id.left_btn);
		mButtonRight = (Button)v.findViewById(R.id.right_btn);
	}

	public void setDeviceTypeDefine(Device device, DevTypeDefine data) {
		mDevice = device;
		mDeviceTypeDefine = data;
		mName.setText(data.getShowtext());
		// Attached before the texts: a click finds its command for the mode it is made in.
		mButtonLeft.setOnClickListener(mOnClickListener);
		mButtonRight.setOnClickListener(mOnClickListener);
		// Types with a single command value keep the layout's button texts.
		if(data.getCommandValue().size() > 1) {
			// Texts are read from BUTTON_MODE at bind time, so a rebind after the mode changes
			// updates them.
			CmdValue cmdValue = mDeviceTypeDefine.getCmdValueByMode(AirDetailActivity.BUTTON_MODE, 0);
			// A missing command value for this mode returns early and leaves the buttons' earlier
			// texts in place.
			if(null == cmdValue) {
				return;
			}
			mButtonLeft.setText(cmdValue.getKeyText());	
			if(mDeviceTypeDefine.isSameValuekey("enum_00110_openclose01")) {
				// INVISIBLE hides the button but keeps its space in the layout.
				mButtonRight.setVisibility(View.INVISIBLE);
			}
			else {
				CmdValue cmdValueRight = mDeviceTypeDefine.getCmdValueByMode(AirDetailActivity.BUTTON_MODE, 1);
				if(null == cmdValueRight) {
					return;
				}
				mButtonRight.setText(cmdValueRight.getKeyText());
			}
		}
	}

	/**
	 * Created with the view, so toasts from the send callback are shown on the thread that built
	 * it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SEND_CMD_RET:
				if (msg.arg1 == 1) {
					ToastEx.ShowCenter(getContext(), R.string.exe_fail, Toast.LENGTH_LONG);
				}
				break;
			case MSG_STUDY_NEEDED:
				ToastEx.ShowCenter(getContext(), R.string.need_study, Toast.LENGTH_LONG);
				break;
			}
		}
	};

	private OnClickListener mOnClickListener = new OnClickListener() {			
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.left_btn:
				// The command is looked up again at click time, so a mode change since the last
				// bind is honoured.
				CmdValue cmdValue = mDeviceTypeDefine.getCmdValueByMode(AirDetailActivity.BUTTON_MODE, 0);
				if(null != cmdValue) {
					if (NeedStudy(cmdValue.getValuex()) == true) {
						mHandler.sendEmptyMessage(MSG_STUDY_NEEDED);
					}
					else {
						// Command text is valuetext,valuex_cmdindex, e.g. T, 3 and index 2 give
						// T,3_2.
						String cmdText = cmdValue.getValuetext() + "," + cmdValue.getValuex() + "_" + mDeviceTypeDefine.getCmdindex();
						sendCmd(mDevice.getDevmacid(), mDeviceTypeDefine.getDevtype(), cmdText);	
						AirDetailActivity.mSendCommand = true;
					}
				}				
				break;
			case R.id.right_btn:
				CmdValue cmdValueRight = mDeviceTypeDefine.getCmdValueByMode(AirDetailActivity.BUTTON_MODE, 1);
				if(null != cmdValueRight) {
					if(NeedStudy(cmdValueRight.getValuex()) == true) {
						mHandler.sendEmptyMessage(MSG_STUDY_NEEDED);
					}
					else {
						String cmdText = cmdValueRight.getValuetext() + "," + cmdValueRight.getValuex() + "_"+ mDeviceTypeDefine.getCmdindex();
						sendCmd(mDevice.getDevmacid(), mDeviceTypeDefine.getDevtype(), cmdText);
						AirDetailActivity.mSendCommand = true;
					}
				}	
			}
		}
	};

	/**
	 * Only normal mode can need study; in study mode every button sends. A button needs study when
	 * mButtonState has no key for its valuex or the stored value differs: valuex 3 with stored
	 * value 3 sends, with 4 it asks for study.
	 */
	private boolean NeedStudy(String valuex) {
		boolean bNeedStudy = false;
		Readkey key = (Readkey)AirDetailActivity.mButtonState.get(valuex);
		if(AirDetailActivity.BUTTON_MODE == DevTypeDefine.BUTTON_MODE_NORMAL) {
			if(key == null) {
				bNeedStudy = true;
			}
			else {
				String value = key.getReadkey_value();
				if(!valuex.equals(value)) {
					bNeedStudy = true;
				}
			}			
		}
		return bNeedStudy;
	}

	/**
	 * Only failures are reported here; success shows up later as an apply readkey.
	 */
	private void sendCmd(String daId, String devType, String cmd) {
		DataAccessHelper.getDataSource().sendDeviceCmd(daId, devType, cmd, new IResultCallback() {
			@Override
			public void onResult(Object retObj, String arg1, String arg2) {
				Boolean ret = (Boolean) retObj;
				if (ret == null || ret == false) {
					mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1, 0));
				}
			}
		});
	}
}
