/*
 * Shows the installed package's version name on a title-less screen, reading it from the package
 * manager.
 */
package com.briverex.smarthome.settings;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.briverex.smarthome.R;

/**
 * 关于: shows the app's version.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);

		TextView version = (TextView) findViewById(R.id.version_code);
		try {
			version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup names this app's own package, so the unknown text appears only when that
			// lookup fails.
			version.setText(R.string.unknown);
		}
	}
}
