/*
 * A list row that edits one on/off or deploy scene entry. The first checkbox marks whether the
 * entry takes part in the scene. The second checkbox, shown only while the entry takes part, sets
 * the state the device should take. Every click writes into the bound SceneData and reports its
 * scene id as changed through DataAccessHelper's data source. setSceneData replaces both
 * listeners, so it can be called again on a recycled view.
 */
package com.briverex.smarthome.scene;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.TypeDef;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.R;

public class DeviceEditViewWithSwitch extends FrameLayout {

	private CheckBox mEnableChck;
	
	private CheckBox mStateChck;
	
	private LayoutInflater mInflater;
	
	/**
	 * Read by the click listeners, so they act on the most recently bound entry.
	 */
	private SceneData mSceneData;
	
	public DeviceEditViewWithSwitch(Context context) {
		this(context, null);
	}

	public DeviceEditViewWithSwitch(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DeviceEditViewWithSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		mInflater = LayoutInflater.from(context);
		View v = mInflater.inflate(R.layout.device_item_edit_switcher_layout, this, true);
		mEnableChck = (CheckBox)v.findViewById(R.id.check_btn);
		mStateChck = (CheckBox) v.findViewById(R.id.enable_btn);
	}
	
	public void setSceneData(SceneData data) {
		
		mSceneData = data;
		
		String content = data.getShowText();
		mEnableChck.setText(content);
		mEnableChck.setChecked(data.isEffective());
		
		mEnableChck.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean enable = mEnableChck.isChecked();
				// Visibility is set before the air check so the air rule below has the last word.
				mStateChck.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
				mSceneData.setEffective(enable);
				// Air devices never show the state checkbox, whether the entry is enabled or not.
				if(mSceneData.getDeviceType() == TypeDef.DEVICE_TYPE_AIR)
					mStateChck.setVisibility(View.INVISIBLE);
				DataAccessHelper.getDataSource().AddSceneDataChange(mSceneData.getSceneId());
			}
		});
		mStateChck.setVisibility(data.isEffective() ? View.VISIBLE : View.INVISIBLE);
		// The state is restored even while the checkbox is hidden, so it is correct once the
		// checkbox is shown.
		mStateChck.setChecked(data.getEnableState());
		mStateChck.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean enable = mStateChck.isChecked();
				mSceneData.setEnableState(enable);
				DataAccessHelper.getDataSource().AddSceneDataChange(mSceneData.getSceneId());
			}
		});
		// Applies the same air rule on the first bind, overriding the visibility set above.
		if(data.getDeviceType() == TypeDef.DEVICE_TYPE_AIR)
			mStateChck.setVisibility(View.INVISIBLE);
	}
}
