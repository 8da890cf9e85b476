/*
 * Base list adapter that keeps a device's readkey history newest first and draws each row with an
 * icon, a label and a time. Subclasses supply the icon and the text. add checks an entry, places
 * it by update time while dropping duplicates, then trims the list to a given length, all under
 * the adapter's lock.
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

public abstract class ReadKeyAdapter extends BaseDeviceAdapter {

    public ReadKeyAdapter(final Context context, final List<Readkey> infoList, final Device device) {
        super(context, infoList, device);
    }

    public View getItemView(final LayoutInflater inflater, final Readkey readkey) {
        return inflater.inflate(R.layout.readkey_item_layout, null, false);
    }

    /**
     * Reuses convertView when one is given. The time is set on every row, but the icon and label
     * are filled from the subclass only when Readkey.hasValue holds.
     */
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Readkey readkey = mInfoList.get(position);
        if (null != readkey) {
            if (null == convertView) {
                convertView = getItemView(mInflater, readkey);
            }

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
    
    public abstract int getShowImageId(final Readkey readkey);
    public abstract String getShowText(final Context context, final Readkey readkey, final String devName);

    /**
     * True only when the value parses as an int: "42" passes, while "4.2" or an empty string
     * fails. Any exception from the parse, including one on null, reads as false.
     */
    public boolean CheckReadkeyValue(final Readkey readkey) {
        boolean bSuccess = false;

        try {
            Integer.valueOf(readkey.getReadkey_value());
            bSuccess = true;
        } catch (final Exception exception) {
            ;
        }

        return bSuccess;
    }

    /**
     * Drops entries from the tail, which is the oldest end, until at most nCount remain; with 12
     * entries and nCount 10, the last two go.
     */
    public void ControlCount(final Readkey readkey, final int nCount) {
        while (mInfoList.size() > nCount) {
            mInfoList.remove(mInfoList.size() - 1);
        }
    }

    /**
     * Keeps the list in descending update-time order by inserting at the first entry older than
     * the new one. That entry is replaced when their values match, and nothing is inserted if the
     * newer neighbour just before has the same key; e.g. times [10:05, 10:00] plus a new 10:02
     * give [10:05, 10:02, 10:00].
     */
    public void addInHead(final Readkey readkey) {
        final Iterator<Readkey> iter = mInfoList.iterator();
        Readkey preReadkey = null;
        
        while (iter.hasNext()) {
            final Readkey curReadkey = iter.next();
            final int nCompare = curReadkey.getUpdate_time().compareTo(readkey.getUpdate_time());
            if (nCompare < 0) {
                if (null == preReadkey || !preReadkey.keyEquals(readkey)) {
                    final int nIndex = mInfoList.indexOf(curReadkey);
                    if (curReadkey.valueEquals(readkey)) {
                        mInfoList.remove(curReadkey);
                    }
                    mInfoList.add(nIndex, readkey);
                }
                return;
            } else if (0 == nCompare) {
                if (!curReadkey.valueEquals(readkey)) {
                    final int nIndex = mInfoList.indexOf(curReadkey);
                    mInfoList.add(nIndex, readkey);
                }
                
                return;
            }
            preReadkey = curReadkey;
        }
        

        // Reaching here means the new entry is the oldest; it is appended unless the current last
        // entry already holds the same value.
        if (mInfoList.size() > 0) {
            preReadkey = mInfoList.get(mInfoList.size() - 1);
            if (preReadkey.valueEquals(readkey)) {
                return;
            }
        }

        mInfoList.add(mInfoList.size(), readkey);
    }

    /**
     * Trimming runs after insertion, so a new entry can push out the oldest one.
     */
    public synchronized void add(final Readkey readkey, final int nCount) {
        if (CheckReadkeyValue(readkey)) {
            addInHead(readkey);
            ControlCount(readkey, nCount);
        }
    }
}
