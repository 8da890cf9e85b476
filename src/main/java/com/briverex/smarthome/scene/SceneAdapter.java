/*
 * Supplies gallery cells for the scene list. Each cell shows the scene name and an icon chosen
 * from the scene id, with a variant when the scene is current. The list is held by reference and
 * returned by getInfoList, which SceneActivity refills before calling notifyDataSetChanged.
 */
package com.briverex.smarthome.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.evtetro.SceneInfo;

import com.briverex.smarthome.R;

import java.util.List;

public class SceneAdapter extends BaseAdapter {
	
	private LayoutInflater mInflater;
	/**
	 * The caller's list, shared rather than copied.
	 */
	private List<SceneInfo> mInfoList;
	
	public SceneAdapter(Context context, List<SceneInfo> infoList) {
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
		
		// A cell is inflated only when no recycled cell is offered. For a non-null entry, the name
		// and icon are always rewritten, so no stale values carry over.
		if(convertView == null)
			convertView = mInflater.inflate(R.layout.gallery_item_layout, null, false);
		
		SceneInfo info = mInfoList.get(position);
		
		if(info != null) {
			TextView label = (TextView) convertView.findViewById(R.id.label);
			label.setText(info.getScenename());
			
			ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
			// built-in scenes 1..6 have their own icons, the rest use the custom one
			int bgId = info.isCurrent() ? R.drawable.scene_custom_p : R.drawable.scene_custom;
			// Matching compares the exact text, so "01" does not match "1" and gets the custom
			// icon.
			if(info.getSceneId().equalsIgnoreCase("1")) 
				bgId = info.isCurrent() ? R.drawable.scene_athome_p : R.drawable.scene_athome;
			else if(info.getSceneId().equalsIgnoreCase("2")) 
				bgId = info.isCurrent() ? R.drawable.scene_leave_p : R.drawable.scene_leave;
			else if(info.getSceneId().equalsIgnoreCase("3")) 
				bgId = info.isCurrent() ? R.drawable.scene_sleep_p : R.drawable.scene_sleep;
			else if(info.getSceneId().equalsIgnoreCase("4")) 
				bgId = info.isCurrent() ? R.drawable.scene_eat_p : R.drawable.scene_eat;
			else if(info.getSceneId().equalsIgnoreCase("5")) 
				bgId = info.isCurrent() ? R.drawable.scene_toilet_p : R.drawable.scene_toilet;
			else if(info.getSceneId().equalsIgnoreCase("6")) 
				bgId = info.isCurrent() ? R.drawable.scene_getup_p : R.drawable.scene_getup;
			
			icon.setImageResource(bgId);
		}
		
		// Every cell gets a fixed width of 250 pixels and the height of its content. This is set
		// on every call, so recycled cells also carry Gallery layout params.
		convertView.setLayoutParams(new Gallery.LayoutParams(250, Gallery.LayoutParams.WRAP_CONTENT));
		
		return convertView;
	}

	public List<SceneInfo> getInfoList() {
		return mInfoList;
	}
}
