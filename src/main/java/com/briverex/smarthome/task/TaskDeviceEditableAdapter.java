/*
 * Feeds a ListView with editable SceneData rows, choosing a switch row view or a seekbar row view
 * by each item's device style. The list passed in is kept rather than copied, and getDataList
 * hands out that same list so its owner can clear and refill it before calling
 * notifyDataSetChanged.
 */
package com.briverex.smarthome.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.evtetro.SceneData;

import java.util.List;

/**
 * 可编辑的列表适配器
 */
public class TaskDeviceEditableAdapter extends BaseAdapter {

    private Context mContext;
    private List<SceneData> mInfoList;

    public TaskDeviceEditableAdapter( Context context, List<SceneData> infoList ) {
        mContext = context;
        mInfoList = infoList;
    }

    @Override
    public int getCount() {
        return mInfoList.size();
    }

    @Override
    public Object getItem( int position ) {
        return mInfoList.get( position );
    }

    @Override
    public long getItemId( int position ) {
        // Position doubles as the id, so ids do not stay with an item when the list is refilled.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        // A null item returns convertView unchanged, and that may be null.
        SceneData info = mInfoList.get( position );
        if ( info != null ) {
            if ( convertView == null ) {
                // Styles 0 and 2 get a switch row and every other style gets a seekbar row.
                if ( info.getDeviceStyle() == SceneData.DEVICE_TYPE_ON_OFF || info.getDeviceStyle() == SceneData.DEVICE_TYPE_DEPLOY ) {
                    convertView = new TaskDeviceEditViewWithSwitch( mContext );
                } else {
                    convertView = new TaskDeviceEditViewWithSeekbar( mContext );
                }
            }

            // With a single view type reported, a recycled view may be of either kind, so one of
            // the wrong kind is replaced by a new view.
            if ( info.getDeviceStyle() == SceneData.DEVICE_TYPE_ON_OFF || info.getDeviceStyle() == SceneData.DEVICE_TYPE_DEPLOY ) {
                if ( !( convertView instanceof TaskDeviceEditViewWithSwitch ) ) {
                    convertView = new TaskDeviceEditViewWithSwitch( mContext );
                }
                TaskDeviceEditViewWithSwitch v = (TaskDeviceEditViewWithSwitch) convertView;
                v.setSceneData( info );
            } else {
                if ( !( convertView instanceof TaskDeviceEditViewWithSeekbar ) ) {
                    convertView = new TaskDeviceEditViewWithSeekbar( mContext );
                }
                TaskDeviceEditViewWithSeekbar v = (TaskDeviceEditViewWithSeekbar) convertView;
                v.setSceneData( info );
            }
        }
        return convertView;
    }

    /**
     * Returns the live backing list; after changing it, callers must call notifyDataSetChanged.
     */
    public List<SceneData> getDataList() {
        return mInfoList;
    }

}
