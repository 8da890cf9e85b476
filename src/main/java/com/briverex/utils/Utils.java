/*
 * Application helpers: one shared instance holds a context for string lookups and merging scene
 * data, while static methods check network connectivity and post or clear an alarm notification.
 */
package com.briverex.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;

import com.briverex.data.SmartHomeConstants;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;
import com.briverex.smarthome.settings.SettingsDataAccess;

public class Utils {
    private Context mContext;

    /**
     * Created on the first getInstance call and reused afterwards, so it keeps the first context
     * it was given.
     */
    private static Utils sThiz;

    private Utils(Context context) {
        mContext = context;
    }

    /**
     * Any context passed after the first call is ignored, because the existing instance is
     * returned.
     */
    public static Utils getInstance(Context context) {
        if (sThiz == null) {
            sThiz = new Utils(context);
        }
        return sThiz;
    }

    public String getString(int id) {
        return mContext.getString(id);
    }

    /**
     * Updates toList in place: each effective entry of fromList is copied onto the first toList
     * entry it equals, and effective entries with no equal entry are skipped.
     */
    public void fillSceneDataWithValues(SceneDataList fromList,
            SceneDataList toList) {
        for (SceneData fData : fromList.getT_SceneData()) {
            if (fData.isEffective()) {
                for (SceneData tData : toList.getT_SceneData()) {
                    if (fData.equals(tData)) {
                        tData.setData(fData);
                        // Stops at the first match, so only one toList entry receives each source
                        // entry's data.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when there is an active network, it reports connected and its state is
     * CONNECTED; any exception yields false.
     */
    public static boolean checkNet(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                if (networkinfo != null && networkinfo.isConnected()
                        && networkinfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * A count of zero only clears notifications; otherwise the alarm uses sound when the warning
     * style is 1 and vibration for any other value, e.g. count 3 formats alarm_notice with 3.
     */
    public static void updateNotify(Context context, int deviceID, int count) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification();
        notification.icon = R.drawable.alarm;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        if (1 == new SettingsDataAccess(context).getWarningstyles()) {
            notification.defaults = Notification.DEFAULT_SOUND;
        } else {
            notification.defaults = Notification.DEFAULT_VIBRATE;
        }

        // Clears every notification this app has posted, so at most one alarm shows after this
        // call.
        notificationManager.cancelAll();

        if (0 != count) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(SmartHomeConstants.DEVICE_ID, deviceID);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // With FLAG_UPDATE_CURRENT, an existing pending intent with request code 0 takes the
            // new device ID extra; with FLAG_ONE_SHOT it can fire only once.
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setLatestEventInfo(context,
                    context.getString(R.string.alarm),
                    String.format(context.getString(R.string.alarm_notice),
                            count), pi);
            notificationManager.notify(deviceID, notification);
        }
    }
}
