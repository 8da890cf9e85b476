/*
 * A list row that edits one level-type scene entry. A checkbox sets whether the entry takes part
 * in the scene, and a "more" toggle opens a panel holding a seek bar for the level. Each change is
 * written into the bound SceneData, and its scene id is reported as changed through
 * DataAccessHelper's data source. setSceneData must run before the row is used. Each call closes
 * the panel and replaces every listener, so a recycled view can be pointed at a new entry.
 */
package com.briverex.smarthome.scene;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.SceneData;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.R;

public class DeviceEditViewWithSeekbar extends FrameLayout{

	private CheckBox mEnableChck;
	private SeekBar mLevelBar;
	private TextView mLevelContent;
	private TextView mLevelLab;
	private View mEditPanel;
	private CheckBox mMoreBtn;
	
	/**
	 * The listeners read this field rather than the argument, so they always act on the entry from
	 * the latest setSceneData call.
	 */
	private SceneData mSceneData;
	
	private LayoutInflater mInflater;
	
	public DeviceEditViewWithSeekbar(Context context) {
		this(context, null);
	}

	public DeviceEditViewWithSeekbar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public DeviceEditViewWithSeekbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		mInflater = LayoutInflater.from(context);
		// Passing true attaches the layout to this frame, so the lookups below find children
		// inside this view.
		View v = mInflater.inflate(R.layout.device_item_edit_seekbar_layout, this, true);
		mEnableChck = (CheckBox)v.findViewById(R.id.check_btn);
		mLevelBar = (SeekBar) v.findViewById(R.id.level_bar);
		mLevelContent = (TextView) v.findViewById(R.id.level_content);
		mLevelLab = (TextView) v.findViewById(R.id.level_lab);
		mEditPanel = v.findViewById(R.id.edit_panel);
		mMoreBtn = (CheckBox) v.findViewById(R.id.more_btn);
	}
	
	public void setSceneData(SceneData data) {
		mSceneData = data;
		String content = data.getShowText();
		mEnableChck.setText(content);
		mEnableChck.setChecked(data.isEffective());
		// The panel starts closed on every bind, and the more toggle is unchecked further down so
		// the two agree.
		mEditPanel.setVisibility(View.GONE);
		
		DevTypeDefine devTypeDefine = data.getDevTypeDefine();
		mLevelLab.setText(devTypeDefine.getShowtext());
		// The bar runs from 0 to the device type's end range. The max is set before the progress
		// so the new value is limited by this device's range, not by an earlier one.
		mLevelBar.setMax(devTypeDefine.getEndRange());
		try {
			// The level is stored as text, so a value such as "35" becomes progress 35; text that
			// fails to parse lands in the catch.
			mLevelBar.setProgress(Integer.valueOf(data.getCmdValue()));
		} catch (Exception e) {
			// fall back to a medium level when the stored value is not a number
			mLevelBar.setProgress(50);
			// The fallback is written back into the entry so the stored value and the bar agree.
			data.setCmdValue("50");
		}
		mLevelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The value is committed only when the thumb is released. The label is refreshed,
				// the level is stored as text and the scene is reported once, not once for each
				// step of the drag.
				int i = seekBar.getProgress();
				mLevelContent.setText(i + getContext().getString(R.string.bright_unit));
				mSceneData.setCmdValue(String.valueOf(i));
				DataAccessHelper.getDataSource().AddSceneDataChange(mSceneData.getSceneId());
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The label follows the thumb live during a drag; progress 70 shows "70" followed
				// by bright_unit.
				mLevelContent.setText(progress + getContext().getString(R.string.bright_unit));
			}
		});
		
		mEnableChck.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean enable = mEnableChck.isChecked();
				// Enabling shows the more toggle unchecked. Disabling hides it and closes the
				// panel, so the seek bar cannot be reached for an entry that is not effective.
				mMoreBtn.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
				if(enable)
					mMoreBtn.setChecked(false);
				if(!enable)
					mEditPanel.setVisibility(View.GONE);
				mSceneData.setEffective(enable);
				DataAccessHelper.getDataSource().AddSceneDataChange(mSceneData.getSceneId());
			}
		});
		
		// The initial label uses the stored text, after any fallback above has replaced it.
		mLevelContent.setText(data.getCmdValue() + getContext().getString(R.string.bright_unit));
		
		mMoreBtn.setChecked(false);
		mMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean bChecked = mMoreBtn.isChecked();
				mEditPanel.setVisibility(bChecked ? View.VISIBLE : View.GONE);
			}
		});
		// Applies the click handler's visibility rule to the initial state.
		mMoreBtn.setVisibility(data.isEffective() ? View.VISIBLE : View.INVISIBLE);
	}
}
