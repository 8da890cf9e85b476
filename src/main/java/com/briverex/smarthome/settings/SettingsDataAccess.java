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

	private Context mcontext;

	public SettingsDataAccess(Context context) {
		super();
		this.mcontext = context;

	}

	/**
	 * 获取每页报警记录数的值
	 */
	public int getWarningHistoryCount() {
		SharedPreferences mprefs = PreferenceManager
				.getDefaultSharedPreferences(mcontext);
		String strCount = mprefs.getString("warning_history_count",
				WARNING_HISTORY_COUNT_ONE);
		// Integer.valueOf throws NumberFormatException if the stored text is not a number. The
		// default "5" gives 5.
		return Integer.valueOf(strCount);
	}

	/**
	 * 获取报警方式的值
	 */
	public int getWarningstyles() {
		SharedPreferences mprefs = PreferenceManager
				.getDefaultSharedPreferences(mcontext);
		String strStyle = mprefs.getString("warning_style", "1");
		// The default "1" is returned when no style has been saved.
		return Integer.valueOf(strStyle);
	}

	/**
	 * 获取报警开关的状态
	 */
	public boolean getWarningSwitch() {
		SharedPreferences mprefs = PreferenceManager
				.getDefaultSharedPreferences(mcontext);

		return mprefs.getBoolean("warning_switch", true);
	}

	/**
	 * 保存报警记录写入本地时间
	 */
	public void setLastWarningTime(int type, long value) {
		SharedPreferences mprefs = PreferenceManager
				.getDefaultSharedPreferences(mcontext);
		SharedPreferences.Editor edit = mprefs.edit();
		// The key is the type as text, e.g. type 2 is stored under "2", in the same default
		// preferences file as the settings keys.
		edit.putLong(String.valueOf(type), value);
		edit.commit();
	}

	/**
	 * 获取报警记录写入本地时间
	 */
	public long getLastWarningTime(int type) {
		SharedPreferences mprefs = PreferenceManager
				.getDefaultSharedPreferences(mcontext);
		// Returns 0 when nothing has been saved for this type.
		return mprefs.getLong(String.valueOf(type), 0);

	}
}
