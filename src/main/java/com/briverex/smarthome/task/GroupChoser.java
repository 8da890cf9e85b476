/*
 * A two-option toggle that inflates the group_choser layout into itself. It exposes the left and
 * right radio buttons for setting labels and the checked side, and it exposes the radio group's
 * change listener. getCurrentTab maps the checked button to TAB_LEFT or TAB_RIGHT.
 */
package com.briverex.smarthome.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.briverex.smarthome.R;

public class GroupChoser extends FrameLayout {

	public static final int TAB_LEFT = 0;
	public static final int TAB_RIGHT = 1;

	private RadioGroup mRadioGroup;
	private RadioButton mLeftButton;
	private RadioButton mRightButton;
	private LayoutInflater mInflater;

	public GroupChoser(Context context) {
		// Both shorter constructors chain to the three-argument one, so the layout is inflated
		// however the view is built.
		this(context, null);
	}

	public GroupChoser(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GroupChoser(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mInflater = LayoutInflater.from(context);
		// With attachToRoot set to true, the layout's views become children of this FrameLayout,
		// and the returned v is this view.
		View v = mInflater.inflate(R.layout.group_choser, this, true);
		mLeftButton = (RadioButton) v.findViewById(R.id.left_btn);
		mRightButton = (RadioButton) v.findViewById(R.id.right_btn);
		mRadioGroup = (RadioGroup) v.findViewById(R.id.type_chooser);
	}

	public void setLeftButton(int resId) {
		mLeftButton.setText(resId);
	}

	public void setRightButton(int resId) {
		mRightButton.setText(resId);
	}

	public void setOnCheckedChangeListener(
			RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
		mRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	public void setCheckedLabel(boolean left) {
		if (left) {
			// Because both buttons sit in one RadioGroup, checking one unchecks the other and
			// fires the group's change listener.
			mLeftButton.setChecked(true);
		} else {
			mRightButton.setChecked(true);
		}
	}

	public int getCurrentTab() {
		// Any checked id other than left_btn reports TAB_RIGHT, and that includes -1 when nothing
		// is checked.
		return mRadioGroup.getCheckedRadioButtonId() == R.id.left_btn ? TAB_LEFT
				: TAB_RIGHT;
	}

}
