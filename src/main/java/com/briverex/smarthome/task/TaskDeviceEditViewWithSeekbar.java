/*
 * Shows one SceneData row for a level-type device: a label, a seekbar whose range comes from the
 * device type definition, and an edit panel that a checkbox expands or collapses. setSceneData
 * binds a row, seeds the bar from the stored command value, and from then on writes each bar
 * change back into that same SceneData as its command value, so the caller's list holds the user's
 * edits. The adapter may reuse the view for other rows, and each bind replaces the listeners.
 */
package com.briverex.smarthome.task;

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

import com.briverex.smarthome.R;

public class TaskDeviceEditViewWithSeekbar extends FrameLayout {

    private LayoutInflater mInflater;
    private TextView mLabel;
    private SeekBar mLevelBar;
    private TextView mLevelContent;
    private TextView mLevelLab;

    private View mEditPanel;
    private CheckBox mMoreBtn;
    private SceneData mSceneData;

    public TaskDeviceEditViewWithSeekbar( Context context ) {
        this(context, null);
    }

    public TaskDeviceEditViewWithSeekbar( Context context, AttributeSet attrs ) {
        this(context, attrs, 0);
    }

    public TaskDeviceEditViewWithSeekbar( Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);

        View v = mInflater.inflate(R.layout.task_device_item_edit_seekbar_layout, this, true);
        mLabel = (TextView) v.findViewById(R.id.lable);
        mLevelBar = (SeekBar) v.findViewById(R.id.level_bar);
        mLevelContent = (TextView) v.findViewById(R.id.level_content);
        mLevelLab = (TextView) v.findViewById(R.id.level_lab);

        mEditPanel = v.findViewById(R.id.edit_panel);
        mMoreBtn = (CheckBox) v.findViewById(R.id.more_btn);

    }

    /**
     * Each bind resets the panel to collapsed and the more checkbox to unchecked, whatever state
     * the reused view had.
     */
    public void setSceneData( SceneData data ) {
        mSceneData = data;
        String content = data.getShowText();
        mLabel.setText(content);

        mEditPanel.setVisibility(View.GONE);
        DevTypeDefine devTypeDefine = data.getDevTypeDefine();
        mLevelLab.setText(devTypeDefine.getShowtext());

        // The bar runs from 0 to getEndRange. For example, an end range of 100 with a command
        // value of "40" sets the progress to 40 and the text to 40 followed by the brightness
        // unit.
        mLevelBar.setMax(devTypeDefine.getEndRange());
        int progress = 0;
        // A missing or non-numeric command value leaves progress at 0.
        try {
            progress = Integer.valueOf(data.getCmdValue());
        } catch ( Exception e ) {
        }

        mLevelBar.setProgress(progress);
        // Each move updates the shown level and stores the value, as a string, as the command
        // value of the bound SceneData.
        mLevelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged( SeekBar seekBar, int value, boolean fromUser ) {
                mLevelContent.setText(value + getContext().getString(R.string.bright_unit));
                mSceneData.setCmdValue(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch( SeekBar seekBar ) {
            }

            @Override
            public void onStopTrackingTouch( SeekBar seekBar ) {
            }
        });

        mSceneData.setEffective(true); // 设置默认值后设置会可操作
        mLevelContent.setText(progress + getContext().getString(R.string.bright_unit));
        mMoreBtn.setChecked(false);
        // The panel follows the checkbox state after the click has toggled it.
        mMoreBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick( View v ) {
                boolean isChecked = mMoreBtn.isChecked();
                mEditPanel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        mMoreBtn.setVisibility(View.VISIBLE);
    }
}
