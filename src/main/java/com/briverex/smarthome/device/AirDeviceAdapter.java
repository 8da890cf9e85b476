package com.briverex.smarthome.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Device;

import java.util.List;

/**
 * One AirDeviceView row per type definition of the device.
 */
public class AirDeviceAdapter extends BaseAdapter {
	private Context mContext;
	private Device mDevice;
	private List<DevTypeDefine> mInfoList;

	public AirDeviceAdapter(Context context, Device device, List<DevTypeDefine> infoList) {
		mContext = context;
		mDevice = device;
		mInfoList = infoList;
	}

	@Override
	public int getCount() {
		return mInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row each time: its buttons follow the mode in force when it is bound.
		AirDeviceView view = new AirDeviceView(mContext);
		view.setDeviceTypeDefine(mDevice, mInfoList.get(position));
		return view;
	}
}
