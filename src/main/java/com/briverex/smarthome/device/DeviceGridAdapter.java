/*
 * Turns a list of Device objects into grid tiles: a label with the device name and an icon above
 * it chosen by device type. The list is held by reference and handed back by getDataList, so
 * callers change it in place and then call notifyDataSetChanged. Four types (SVS, MENCIS, GASS,
 * RAYS) switch to a warning icon while getWarning is true. Types not named in the switch get the
 * dimmer switch icon.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.evtetro.Device;
import cn.com.evtetro.TypeDef;

import com.briverex.smarthome.R;

import java.util.List;

public class DeviceGridAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * The caller's list itself, not a copy, so the caller's edits show up here.
	 */
	private List<Device> mInfoList;
	private LayoutInflater mInflater;

	public DeviceGridAdapter(Context context, List<Device> list) {
		mContext = context;
		mInfoList = list;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return mInfoList.size();
	}

	public Object getItem(int position) {
		return mInfoList.get(position);
	}

	public long getItemId(int position) {
		// The id is the position, not the device's id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Device device = mInfoList.get(position);
		if (device != null) {
			View view = convertView;
			// Reuses the recycled view when one is given. Inflating with a null parent and
			// attachToRoot false returns the item layout's own root.
			if (view == null) {
				view = mInflater.inflate(R.layout.device_grid_item_layout, null, false);
			}

			TextView label = (TextView) view.findViewById(R.id.label);
			label.setText(device.getDevname());

			// Fallback icon for any type the switch does not list; it matches the DIMMER_SWITCH
			// case.
			int id = R.drawable.dimmerswitch;
			switch (device.getDeviceType()) {
			case TypeDef.DEVICE_TYPE_SVS:
				if (device.getWarning()) {
					id = R.drawable.warn_svs;
				} else {
					id = R.drawable.svs;
				}
				break;
			case TypeDef.DEVICE_TYPE_LIGHT_SWITCH:
				id = R.drawable.lightswitch;
				break;
			case TypeDef.DEVICE_TYPE_DIMMER_LIGHT:
				id = R.drawable.dimmerlight;
				break;
			case TypeDef.DEVICE_TYPE_POWERS:
				id = R.drawable.powers;
				break;
			case TypeDef.DEVICE_TYPE_MENCIS:
				if (device.getWarning()) {
					id = R.drawable.warn_mencis;
				} else {
					id = R.drawable.mencis;
				}
				break;
			case TypeDef.DEVICE_TYPE_FAMENS:
				id = R.drawable.famens;
				break;
			case TypeDef.DEVICE_TYPE_TEMP:
				id = R.drawable.temp;
				break;
			case TypeDef.DEVICE_TYPE_AIR:
				id = R.drawable.air;
				break;
			case TypeDef.DEVICE_TYPE_GASS:
				if (device.getWarning()) {
					id = R.drawable.warn_gass;
				} else {
					id = R.drawable.gass;
				}
				break;
			case TypeDef.DEVICE_TYPE_TV:
				id = R.drawable.tv;
				break;
			case TypeDef.DEVICE_TYPE_RAYS:
				if (device.getWarning()) {
					id = R.drawable.warn_rays;
				} else {
					id = R.drawable.rays;
				}
				break;
			case TypeDef.DEVICE_TYPE_DIMMER_SWITCH:
				id = R.drawable.dimmerswitch;
				break;
			}
			// The top slot of the compound drawables places the icon above the label text.
			label.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);

			return view;
		}
		// A null entry gets convertView back unchanged, with nothing bound.
		return convertView;
	}

	public List<Device> getDataList() {
		return mInfoList;
	}
}
