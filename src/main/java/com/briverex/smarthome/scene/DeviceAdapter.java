/*
 * Binds a list of scene entries to read-only rows. Each row shows the entry's text and a status
 * line, and the row's checkbox is always hidden. The list passed in is held by reference and
 * returned by getDataList. A caller can refill it in place and then call notifyDataSetChanged to
 * redraw, which is how SceneActivity uses it.
 */
package com.briverex.smarthome.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.TypeDef;

import com.briverex.smarthome.R;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
	
	/**
	 * This is the caller's own list, not a copy, so edits made through getDataList change what
	 * getCount and getView see.
	 */
	private List<SceneData> mInfoList;
	private LayoutInflater mInflater;
	private Context mContext;
	
	public DeviceAdapter(Context context, List<SceneData> infoList) {
		mContext = context;
		mInfoList = infoList;
		mInflater = LayoutInflater.from(context);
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
		
		// A null entry skips all binding below.
		SceneData info = mInfoList.get(position);
		if(info != null) {
			// A row is inflated only when no recycled view is offered. A recycled row keeps its
			// old text until the setText calls below overwrite it.
			if(convertView == null)
				convertView = mInflater.inflate(R.layout.device_item_layout, null, false);
			
			TextView label = (TextView) convertView.findViewById(R.id.label);
			label.setText(info.getShowText());
			
			CheckBox status = (CheckBox) convertView.findViewById(R.id.enable_btn);
			
			TextView detail = (TextView) convertView.findViewById(R.id.detail);
			
			// All three branches show the detail text and hide the checkbox. On/off devices show
			// on or off from getEnableState, and deploy-style devices show their deploy state.
			// Every other style shows a level: a cmd value of "40" gives bright_level followed by
			// "40" and then bright_unit.
			if(info.getDeviceStyle() == SceneData.DEVICE_TYPE_ON_OFF) {
				detail.setVisibility(View.VISIBLE);
				status.setVisibility(View.INVISIBLE);
				detail.setText(info.getEnableState() ? R.string.status_on : R.string.status_off);
				// This second setText replaces the one just made, so air-type rows show the fixed
				// on_off text whatever their enable state.
				if(info.getDeviceType() == TypeDef.DEVICE_TYPE_AIR)
					detail.setText(mContext.getString(R.string.on_off));
			} else if(info.getDeviceStyle() == SceneData.DEVICE_TYPE_DEPLOY) {
				detail.setVisibility(View.VISIBLE);
				status.setVisibility(View.INVISIBLE);
				detail.setText(info.getEnableState() ? R.string.status_deploy : R.string.status_undeploy);
			} else {
				detail.setVisibility(View.VISIBLE);
				status.setVisibility(View.INVISIBLE);
				detail.setText(new StringBuilder(mContext.getString(R.string.bright_level)).append(info.getCmdValue()).append(mContext.getString(R.string.bright_unit)).toString());
			}
			
		}
		return convertView;
	}

	
	public List<SceneData> getDataList() {
		return mInfoList;
	}
}
