/*
 * Shows the preference screen built from R.xml.preference, without a title bar.
 */
package com.briverex.smarthome.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.briverex.smarthome.R;

/**
 * 设置
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This comes before super.onCreate because window features must be requested before any
		// content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);
	}

}
