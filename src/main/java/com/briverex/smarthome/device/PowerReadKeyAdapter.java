/*
 * A list adapter showing one row per electric reading, with its localized label, value and unit.
 * add merges incoming read keys: a key already present is replaced in place only when its value
 * changed, and new keys are appended. The list, inflater and context it uses are inherited from
 * BaseDeviceAdapter.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import com.briverex.smarthome.R;

import java.util.List;

public class PowerReadKeyAdapter extends BaseDeviceAdapter
{
	public PowerReadKeyAdapter(Context context, List<Readkey> infoList, Device device)
	{
		super(context, infoList, device);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Readkey readKey = mInfoList.get(position);
		if (readKey != null)
		{
			if (convertView == null)
			{
				// Reuses a recycled row when one is supplied, and inflates a new one otherwise.
				convertView = mInflater.inflate(R.layout.power_readkey_item_layout, null, false);
			}
			TextView label = (TextView) convertView.findViewById(R.id.lab);
			String value = "";
			// A key without a value still shows its label and unit, with an empty value between
			// them.
			if (Readkey.hasValue(readKey))
			{
				value = readKey.getReadkey_value();
			}
			switch (readKey.getCategoryType())
			{
				case Readkey.READKEY_CATEGORY_ELECTRIC:
					label.setText(mContext.getString(R.string.electric) + value + mContext
							.getString(R.string.electric_unit));
					break;
				case Readkey.READKEY_CATEGORY_VOLTAGE:
					label.setText(mContext.getString(R.string.voltage) + value + mContext
							.getString(R.string.voltage_unit));
					break;
				case Readkey.READKEY_CATEGORY_POWER:
					label.setText(mContext.getString(R.string.power) + value + mContext
							.getString(R.string.power_unit));
					break;
				case Readkey.READKEY_CATEGORY_ENERGY:
					label.setText(mContext.getString(R.string.energy) + value + mContext
							.getString(R.string.energy_unit));
					break;
			}
		}
		return convertView;
	}
	
	/**
	 * Returns right after the first key match, so changing the list inside the loop never
	 * continues the iteration. For example, with [voltage 220], adding voltage 220 changes
	 * nothing, voltage 221 replaces index 0, and a power key is appended. Synchronized on the
	 * adapter instance.
	 */
	public synchronized void add(Readkey key)
	{
		for(Readkey info : mInfoList)
		{
			if(info.keyEquals(key))
			{
				if(!info.valueEquals(key))
				{
					int index = mInfoList.indexOf(info);
					mInfoList.remove(info);
					mInfoList.add(index, key);
				}
				return;
			}
		}
		mInfoList.add(key);
	}
}
