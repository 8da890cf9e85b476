/*
 * Adapter that copies the camera devices out of a device list and builds one CameraListItem row
 * for each camera. Each row shows the camera's name and MAC id and is tagged with that MAC id. The
 * row later reads the tag back as the camera key for its buttons and stored settings.
 */
package com.briverex.smarthome.camera;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.TypeDef;

import com.briverex.smarthome.R;

public class CameraAdapter extends BaseAdapter {
	
	private Context mContext;
	private DeviceList mDeviceList;
	
	public CameraAdapter(Context context, DeviceList deviceList) {
		mContext = context;
		// Filtering goes into a fresh list, so the caller's list is left unchanged and mDeviceList
		// is never null after construction.
		mDeviceList = new DeviceList();
		// keep only camera devices (device type 60)
		for(Device device: deviceList.getT_Device()) {
			if (TypeDef.DEVICE_TYPE_CAMERA == device.getDeviceType()) {
				mDeviceList.getT_Device().add(device);
			}
		}
	}
	
	@Override
	public int getCount() {
		return mDeviceList == null  ? 0 : mDeviceList.getT_Device().size();
	}

	@Override
	public Object getItem(int position) {
		return mDeviceList.getT_Device().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Device device = mDeviceList.getT_Device().get(position);

		// A new row is built on each call. Its layout is inflated by CameraListItem's constructor.
		View v = new CameraListItem(mContext);
		
		TextView tvCamName = (TextView) v.findViewById(R.id.cam_name); 
		tvCamName.setText(device.getDevname());
		
		TextView tvCamAddress = (TextView) v.findViewById(R.id.cam_address);
		tvCamAddress.setText(device.getDevmacid());
		
		// The MAC id stored as the tag is the value CameraListItem's click handlers read as
		// remoteIP.
		v.setTag(device.getDevmacid());
		return v;
	}

}
