package com.briverex.smarthome.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.evtetro.Device;

import com.briverex.smarthome.R;

import java.util.List;

/**
 * Draws each device as its name with an icon above it. The list passed in is kept by reference,
 * not copied.
 */
public class DeviceGridAdapter extends BaseAdapter {
	private Context mContext;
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
		// The item id is simply the position.
		return position;
	}

	/**
	 * convertView is reused when given. A null device returns convertView unchanged, and that may
	 * be null.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Device device = mInfoList.get(position);
		if (device != null) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.device_grid_item_layout, null, false);
			}

			TextView label = (TextView) view.findViewById(R.id.label);
			label.setText(device.getDevname());

			// Unlisted types keep the dimmerswitch icon. Types 40010, 20, 40 and 30 switch to
			// their warn icon while getWarning() is true.
			int id = R.drawable.dimmerswitch;
			switch (device.getDeviceType()) {
			case 40010:
				if (device.getWarning()) {
					id = R.drawable.warn_svs;
				} else {
					id = R.drawable.svs;
				}
				break;
			case 72:
				id = R.drawable.lightswitch;
				break;
			case 91:
				id = R.drawable.dimmerlight;
				break;
			case 10:
				id = R.drawable.powers;
				break;
			case 20:
				if (device.getWarning()) {
					id = R.drawable.warn_mencis;
				} else {
					id = R.drawable.mencis;
				}
				break;
			case 50:
				id = R.drawable.famens;
				break;
			case 100:
				id = R.drawable.temp;
				break;
			case 110:
				id = R.drawable.air;
				break;
			case 40:
				if (device.getWarning()) {
					id = R.drawable.warn_gass;
				} else {
					id = R.drawable.gass;
				}
				break;
			case 80:
				id = R.drawable.tv;
				break;
			case 30:
				if (device.getWarning()) {
					id = R.drawable.warn_rays;
				} else {
					id = R.drawable.rays;
				}
				break;
			case 120:
				id = R.drawable.dimmerswitch;
				break;
			}
			// Puts the icon above the text.
			label.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);

			return view;
		}
		return convertView;
	}

	public List<Device> getDataList() {
		return mInfoList;
	}
}
