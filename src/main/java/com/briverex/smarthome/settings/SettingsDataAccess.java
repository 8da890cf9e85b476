package com.briverex.smarthome.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SettingsData管理数据获取
 */
public class SettingsDataAccess {

	/**
	 * 报警记录数选项一（默认值）
	 */
	public static final String WARNING_HISTORY_COUNT_ONE = "5";
	/**
	 * 报警记录数选项二
	 */
	public static final String WARNING_HISTORY_COUNT_TWO = "10";

	private Context mContext;

	public SettingsDataAccess(Context context) {
		super();
		this.mContext = context;

	}

	/**
	 * 获取每页报警记录数的值
	 */
	public int getWarningHistoryCount() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		String strCount = prefs.getString("warning_history_count",
				WARNING_HISTORY_COUNT_ONE);
		// Integer.valueOf throws NumberFormatException if the stored text is not a number. The
		// default "5" gives 5.
		return Integer.valueOf(strCount);
	}

	/**
	 * 获取报警方式的值
	 */
	public int getWarningstyles() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		String strStyle = prefs.getString("warning_style", "1");
		// The default "1" is returned when no style has been saved.
		return Integer.valueOf(strStyle);
	}

	/**
	 * 获取报警开关的状态
	 */
	public boolean getWarningSwitch() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);

		return prefs.getBoolean("warning_switch", true);
	}

	/**
	 * 保存报警记录写入本地时间
	 */
	public void setLastWarningTime(int deviceId, long value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor edit = prefs.edit();
		// The key is the device id as text, e.g. device 2 is stored under "2", in the same default
		// preferences file as the settings keys.
		edit.putLong(String.valueOf(deviceId), value);
		edit.commit();
	}

	/**
	 * 获取报警记录写入本地时间
	 */
	public long getLastWarningTime(int deviceId) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Returns 0 when nothing has been saved for this device.
		return prefs.getLong(String.valueOf(deviceId), 0);

	}
}
