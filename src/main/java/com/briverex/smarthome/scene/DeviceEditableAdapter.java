package com.briverex.smarthome.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.evtetro.SceneData;

import java.util.List;

/**
 * Adapter for editing a scene's devices. Rows use two different view classes, chosen by device
 * style.
 */
public class DeviceEditableAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<SceneData> mInfoList;
	
	public DeviceEditableAdapter(Context context, List<SceneData> infoList) {
		mContext = context;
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
		SceneData info = mInfoList.get(position);
		if(info != null) {
			// styles 0 and 2 use a switch, all others a seek bar
			if(convertView == null) {
				if(info.getDeviceStyle() == SceneData.DEVICE_TYPE_ON_OFF || info.getDeviceStyle() == SceneData.DEVICE_TYPE_DEPLOY)
					convertView = new DeviceEditViewWithSwitch(mContext);
				else
					convertView = new DeviceEditViewWithSeekbar(mContext);
			}
			// A recycled view may be of the other class, so it is replaced when the type does not
			// match. setSceneData then rebinds all listeners to this item.
			if(info.getDeviceStyle() == SceneData.DEVICE_TYPE_ON_OFF || info.getDeviceStyle() == SceneData.DEVICE_TYPE_DEPLOY) {
				DeviceEditViewWithSwitch v = null;
				if(!(convertView instanceof DeviceEditViewWithSwitch))
					convertView = new DeviceEditViewWithSwitch(mContext);
				v = (DeviceEditViewWithSwitch) convertView;
				v.setSceneData(info);
			} else {
				DeviceEditViewWithSeekbar v = null;
				if(!(convertView instanceof DeviceEditViewWithSeekbar))
					convertView = new DeviceEditViewWithSeekbar(mContext);
				v = (DeviceEditViewWithSeekbar) convertView;
				v.setSceneData(info);
			}
		}
		return convertView;
	}
	
	public List<SceneData> getDataList() {
		return mInfoList;
	}
}
