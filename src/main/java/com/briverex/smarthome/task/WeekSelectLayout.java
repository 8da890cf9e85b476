package com.briverex.smarthome.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.briverex.smarthome.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Picks the days of the week and the time of day of a weekly task. Days are numbered 0 (Sunday)
 * to 6 (Saturday), as TaskInfo counts them.
 */
public class WeekSelectLayout extends FrameLayout {

	private static final int[] DAY_IDS = { R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday,
			R.id.thursday, R.id.friday, R.id.saturday };

	private CheckBox[] mDays = new CheckBox[DAY_IDS.length];
	private TimePicker mTimePicker;

	public WeekSelectLayout(Context context) {
		this(context, null);
	}

	public WeekSelectLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WeekSelectLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.week_select_layout, this, true);
		for (int i = 0; i < DAY_IDS.length; i++) {
			mDays[i] = (CheckBox) findViewById(DAY_IDS[i]);
		}
		mTimePicker = (TimePicker) findViewById(R.id.time_picker);
		mTimePicker.setIs24HourView(true);
	}

	/**
	 * The checked days, ascending.
	 */
	public List<Integer> getWeek() {
		List<Integer> days = new ArrayList<Integer>();
		for (int i = 0; i < mDays.length; i++) {
			if (mDays[i].isChecked()) {
				days.add(i);
			}
		}
		return days;
	}

	/**
	 * Today at the chosen hour and minute.
	 */
	public Date getTime() {
		return TimeSelectLayout.pickedTime(mTimePicker);
	}

	/**
	 * Checks the days listed in week, such as "1,3,5", and clears the others; null changes nothing.
	 */
	public void setWeek(String week) {
		if (week == null) {
			return;
		}
		for (CheckBox day : mDays) {
			day.setChecked(false);
		}
		for (String day : week.split(",")) {
			try {
				int i = Integer.parseInt(day.trim());
				if (i >= 0 && i < mDays.length) {
					mDays[i].setChecked(true);
				}
			} catch (NumberFormatException e) {
			}
		}
	}

	/**
	 * Shows the time of day of date; null leaves the picker as it is.
	 */
	public void setTime(Date date) {
		TimeSelectLayout.showTime(mTimePicker, date);
	}
}
