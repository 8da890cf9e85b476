/*
 * Adapts ReadKeyAdapter to readings that are either connected or not. Each reading shows a connect
 * or disconnect icon and the text "device name:" followed by the on or off string. getFresh
 * returns the first entry of the inherited list.
 */
package com.briverex.smarthome.device;

import android.content.Context;

import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import com.briverex.smarthome.R;

import java.util.List;

public class FamenReadKeyAdapter extends ReadKeyAdapter {

    public FamenReadKeyAdapter(Context context, List<Readkey> list, Device device) {
        super(context, list, device);
    }

    @Override
    public int getShowImageId(Readkey readkey) {
        return readkey.isConnected() ? R.drawable.connect : R.drawable.disconnect;
    }

    @Override
    public String getShowText(Context context, Readkey readkey, String deviceName) {
        int id = readkey.isConnected() ? R.string.famens_on : R.string.famens_off;
        // For a device named "Door" that is connected, this gives "Door:" followed by the
        // famens_on string.
        return deviceName + ":" + context.getResources().getString(id);
    }

    /**
     * The newest entry: the list is kept newest first.
     */
    public Readkey getFresh() {
        // Throws IndexOutOfBoundsException on an empty list. FamenHandler calls it only right
        // after add.
        return mInfoList.get(0);
    }
}
