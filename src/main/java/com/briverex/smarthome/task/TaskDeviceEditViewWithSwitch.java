/*
 * Shows one SceneData row for an on/off style device as a label and a checkbox, and writes each
 * user toggle back into the bound SceneData's enable state.
 */
package com.briverex.smarthome.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.evtetro.SceneData;

import com.briverex.smarthome.R;

public class TaskDeviceEditViewWithSwitch extends FrameLayout {

    private LayoutInflater mInflater;
    private TextView mLabel;
    private CheckBox mStateChck;
    private SceneData mSceneData;

    public TaskDeviceEditViewWithSwitch( Context context ) {
        this( context, null );
    }

    public TaskDeviceEditViewWithSwitch( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public TaskDeviceEditViewWithSwitch( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        mInflater = LayoutInflater.from( context );

        View v = mInflater.inflate( R.layout.task_device_item_edit_switcher_layout, this, true );
        mLabel = (TextView) v.findViewById( R.id.lable );
        mStateChck = (CheckBox) v.findViewById( R.id.enable_btn );
    }

    /**
     * The data is marked effective before its state is read, and the checkbox is seeded from
     * getEnableState.
     */
    public void setSceneData( SceneData data ) {
        mSceneData = data;
        String content = data.getShowText();
        mLabel.setText( content );

        mStateChck.setVisibility( View.VISIBLE );
        mSceneData.setEffective( true ); // 默认可操作
        mStateChck.setVisibility( data.isEffective() ? View.VISIBLE : View.INVISIBLE );
        mStateChck.setChecked( data.getEnableState() );
        // The listener reads the checkbox after the click has toggled it. setChecked above does
        // not fire a click listener, so binding itself writes nothing back.
        mStateChck.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick( View v ) {
                boolean isChecked = mStateChck.isChecked();
                mSceneData.setEnableState( isChecked );
            }
        } );
    }
}
