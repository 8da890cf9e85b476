/*
 * Backs the light ListView with the very list it is given, not a copy. Changes made to its
 * LightDeviceInfo objects show after notifyDataSetChanged.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class LightDeviceAdapter extends BaseAdapter
{
    private List<LightDeviceInfo> mInfoList;

    private Context mContext;

    public LightDeviceAdapter(Context context, List<LightDeviceInfo> infoList)
    {
        mContext = context;
        mInfoList = infoList;
    }

    @Override
    public int getCount()
    {
        return mInfoList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mInfoList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LightDeviceInfo lightDeviceInfo = mInfoList.get(position);
        if(lightDeviceInfo == null)
        {
            return convertView;
        }
        // A new view is built on every call, so convertView is used only for a null entry.
        LightDeviceView lightDeviceView = new LightDeviceView(mContext);
        lightDeviceView.setLightDeviceInfo(lightDeviceInfo);
        return lightDeviceView;
    }

    public List<LightDeviceInfo> getDataList()
    {
        return mInfoList;
    }

    /**
     * Returns the first row whose index matches, ignoring case; when no row matches, it returns
     * null.
     */
    public LightDeviceInfo getDeviceInfoByIndex(String index)
    {
        for(LightDeviceInfo lightDeviceInfo : mInfoList)
        {
            if(lightDeviceInfo.getIndex().equalsIgnoreCase(index))
            {
                return lightDeviceInfo;
            }
        }
        return null;
    }

}
