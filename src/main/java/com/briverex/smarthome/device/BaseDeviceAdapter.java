package com.briverex.smarthome.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import java.util.List;

/**
 * Base of the readkey list adapters of a device screen. The list passed in is kept by reference,
 * so the screen and the adapter share it.
 */
public abstract class BaseDeviceAdapter extends BaseAdapter {
	protected List<Readkey> mInfoList;
	protected Context mContext;
	protected LayoutInflater mInflater;
	protected String mDeviceName;
	protected int mDeviceType;

	public BaseDeviceAdapter(Context context, List<Readkey> infoList, Device device) {
		mContext = context;
		mInfoList = infoList;
		mInflater = LayoutInflater.from(context);
		mDeviceName = device.getDevname();
		mDeviceType = device.getDeviceType();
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

	public List<Readkey> getDataList() {
		return mInfoList;
	}
}
