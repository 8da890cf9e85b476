/*
 * Supplies the rows of the guard alarm list by overriding ReadKeyAdapter's image and text. Both
 * choices follow the record's isAlarm.
 */
package com.briverex.smarthome.device;

import android.content.Context;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.TypeDef;

import com.briverex.smarthome.R;

import java.util.List;

public class GuardReadKeyAdapter extends ReadKeyAdapter{

	public GuardReadKeyAdapter(Context context, List<Readkey> readKeyList, Device device) {
		super(context,readKeyList,device);
	}

	@Override
	public int getShowImageId(Readkey readKey) {
		return readKey.isAlarm() ?  R.drawable.alarm : R.drawable.dismiss_alarm;
	}

	@Override
	public String getShowText(Context context, Readkey readKey, String strDevName) {
		int resultId;
		// With a rays device and an alarm record, the text is the device name, ":" and the rays_on
		// string. Device types other than rays and mencis use the generic alarm strings.
		if(TypeDef.DEVICE_TYPE_RAYS == mDeviceType)
		{
			resultId = readKey.isAlarm() ? R.string.rays_on : R.string.rays_off;
		}
		else if(TypeDef.DEVICE_TYPE_MENCIS == mDeviceType)
		{
			resultId = readKey.isAlarm() ? R.string.mencis_on : R.string.mencis_off;

		}
		else
		{
			 resultId = readKey.isAlarm() ? R.string.alarm : R.string.dimiss_alarm;

		}
		return strDevName + ":"+ context.getResources().getString(resultId);    
	}

}
