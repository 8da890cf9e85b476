/*
 * A frame around a 24-hour TimePicker, inflated from time_select_layout, that reads and shows
 * times of day as Date values. The static pickedTime and showTime do the conversion, and
 * WeekSelectLayout calls them for its own picker so both screens follow the same rules.
 */
package com.briverex.smarthome.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.briverex.smarthome.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the time of day of a daily task.
 */
public class TimeSelectLayout extends FrameLayout {

	private TimePicker mTimePicker;

	public TimeSelectLayout(Context context) {
		this(context, null);
	}

	public TimeSelectLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * All setup is done here; the other two constructors chain to this one.
	 */
	public TimeSelectLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attaching to this makes the inflated layout a child, so findViewById below finds the
		// picker.
		LayoutInflater.from(context).inflate(R.layout.time_select_layout, this, true);
		mTimePicker = (TimePicker) findViewById(R.id.time_picker);
		mTimePicker.setIs24HourView(true);
	}

	/**
	 * Today at the chosen hour and minute.
	 */
	public Date getTime() {
		return pickedTime(mTimePicker);
	}

	/**
	 * Shows the time of day of date; null leaves the picker as it is.
	 */
	public void setDate(Date date) {
		showTime(mTimePicker, date);
	}

	static Date pickedTime(TimePicker picker) {
		Calendar calendar = Calendar.getInstance();
		// The date stays today's even when the time has passed: at 10:00, picking 07:30 gives
		// today 07:30, not tomorrow.
		calendar.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
		calendar.set(Calendar.MINUTE, picker.getCurrentMinute());
		// Seconds and milliseconds are zeroed, so two picks of the same minute give equal Dates.
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	static void showTime(TimePicker picker, Date date) {
		if (date == null) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// Only the hour and minute reach the picker; the day and seconds of date are dropped.
		calendar.setTime(date);
		picker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		picker.setCurrentMinute(calendar.get(Calendar.MINUTE));
	}
}
