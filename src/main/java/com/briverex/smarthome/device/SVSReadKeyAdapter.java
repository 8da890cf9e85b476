/*
 * Adapter for an alarm device's readkeys, where alarm-file rows use SVSListItemView and other rows
 * a plain layout. Its insert replaces an older entry with the same key and keeps the list newest
 * first, and it never trims. Alarm values must be integers, while any alarm-file value with
 * content is accepted. Each label joins a sensor-type string, chosen by a code found in the
 * readkey name, with a state string.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import com.briverex.smarthome.R;

import java.util.Iterator;
import java.util.List;

public class SVSReadKeyAdapter extends ReadKeyAdapter {

    public SVSReadKeyAdapter(final Context context, final List<Readkey> infoList, final Device device) {
        super(context, infoList, device);
    }

    @Override
    public View getItemView(final LayoutInflater inflater, final Readkey readkey) {
        return (Readkey.READKEY_CATEGORY_ALARMFILE == readkey.getCategoryType()) ? new SVSListItemView(mContext, readkey)
                : inflater.inflate(R.layout.readkey_item_layout, null, false);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Readkey readkey = mInfoList.get(position);

        if (null != readkey) {
            // Ignores convertView and builds a new row each time, since a recycled view could have
            // the other layout for this readkey's category.
            convertView = getItemView(mInflater, readkey);
            final TextView time = (TextView) convertView.findViewById(R.id.time);
            time.setText(readkey.getUpdate_time());

            final ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
            final TextView lab = (TextView) convertView.findViewById(R.id.lab);

            if (Readkey.hasValue(readkey)) {
                final int imageId = getShowImageId(readkey);
                final String str = getShowText(mContext, readkey, mDeviceName);

                icon.setImageResource(imageId);
                lab.setText(str);
            }
        }
        
        return convertView;
    }

    @Override
    public boolean CheckReadkeyValue(final Readkey readkey) {
        // Alarm readkeys must carry an integer value, while every other category needs only a
        // value.
        return Readkey.READKEY_CATEGORY_ISALARM == readkey.getCategoryType() ? super.CheckReadkeyValue(readkey)
                : Readkey.hasValue(readkey);
    }

    @Override
    public void ControlCount(final Readkey readkey, final int nCount) {
    }

    @Override
    public void addInHead(final Readkey readkey) {
    	// First removes the first entry with the same key, so a fresh reading replaces the old
    	// one. It then inserts before the first entry with an earlier update time, or appends;
    	// e.g. times [10:05, 10:00] plus a new 10:02 give [10:05, 10:02, 10:00].
    	if (mInfoList.size() > 0) {
        	for (int i = 0; i < mInfoList.size(); i++) {
        		final Readkey oldReadkey = mInfoList.get(i);
        		if (oldReadkey.keyEquals(readkey)) {
        			mInfoList.remove(oldReadkey);
        			break;
        		}
        	}
        }
        final Iterator<Readkey> iter = mInfoList.iterator();
        while (iter.hasNext()) {
            final Readkey curReadkey = iter.next();
            final int compare = readkey.getUpdate_time().compareTo(curReadkey.getUpdate_time());
            if (compare > 0) {
                final int id = mInfoList.indexOf(curReadkey);
                mInfoList.add(id, readkey);
                return;
            }
        }
        mInfoList.add(readkey);
    }

    @Override
    public int getShowImageId(final Readkey readkey) {
        // The dismiss icon appears only for an alarm readkey that isn't alarming, and alarm-file
        // readkeys always get the alarm icon.
        return (Readkey.READKEY_CATEGORY_ISALARM == readkey.getCategoryType()) && (!readkey.isAlarm()) ? R.drawable.dismiss_alarm
                : R.drawable.alarm;
    }

    @Override
    public String getShowText(final Context context, final Readkey readkey, final String devName) {
        int nwarnId = 0;
        // The state text comes from the category; any category other than alarm file or alarm
        // gives an empty label.
        if (Readkey.READKEY_CATEGORY_ALARMFILE == readkey.getCategoryType()) {
            nwarnId = R.string.svs_file;
        } else if (Readkey.READKEY_CATEGORY_ISALARM == readkey.getCategoryType()) {
            if (readkey.isConnected()) {
                nwarnId = R.string.svs_on;
            } else {
                nwarnId = R.string.svs_off;
            }
        } else {
            return "";
        }

        int ntypeId = 0;

        // The first matching code wins, so the order of the checks matters. "006" is tested last,
        // so a name holding both "006" and "017" gets the "017" label. A name with none of the
        // codes gives an empty label.
        if (readkey.getReadkey().contains("007")) {
            ntypeId = R.string.svs_type_gass;
        } else if (readkey.getReadkey().contains("008")) {
            ntypeId = R.string.svs_type_menci;
        } else if (readkey.getReadkey().contains("009")) {
            ntypeId = R.string.svs_type_poweroff;
        } else if (readkey.getReadkey().contains("011")) {
            ntypeId = R.string.svs_type_moves;
        } else if (readkey.getReadkey().contains("013")) {
            ntypeId = R.string.svs_type_glass;
        } else if (readkey.getReadkey().contains("017")) {
            ntypeId = R.string.svs_type_rays;
        } else if (readkey.getReadkey().contains("018")) {
            ntypeId = R.string.svs_type_emergency;
        } else if (readkey.getReadkey().contains("006")) {
            ntypeId = R.string.svs_type_smoke;
        } else {
            return "";
        }

        // Type text comes first, then state text, with nothing between them.
        return new StringBuilder(context.getResources().getString(ntypeId)).append(context.getResources().getString(nwarnId)).toString();
    }
}
