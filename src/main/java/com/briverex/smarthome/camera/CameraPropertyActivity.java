/*
 * Edits one camera's local IP, user name and password. The camera is keyed by the REMOTEIP intent
 * extra, which is also shown as the title. Stored values are loaded into the fields on create, and
 * the back button saves them before finishing. Values live in the CAMERA_INFOS preferences under a
 * constant prefix plus the remote id. CameraListItem reads the same entries to decide whether
 * video can be opened.
 */
package com.briverex.smarthome.camera;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.briverex.data.SmartHomeConstants;
import com.briverex.smarthome.R;

public class CameraPropertyActivity extends Activity {
	
	private String mRemoteIP;
	private String mLocalIP;
	private String mUserID;
	private String mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_camera_property);
		
		mRemoteIP = getIntent().getStringExtra(SmartHomeConstants.REMOTEIP);
		TextView title = (TextView) findViewById(R.id.cam_remoteip);
		title.setText(mRemoteIP);
		
		// Has to run after setContentView because loadProperty looks up the edit fields.
		loadProperty();
		
		Button backBtn = (Button) findViewById(R.id.camera_property_back);
		backBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Saving happens only in this handler, and it runs before finish so the edits are
				// stored before the screen closes.
				saveProperty();
				finish();
			}
		});
	}
	
	private void loadProperty() {
		SharedPreferences settings = getSharedPreferences(SmartHomeConstants.CAMERA_INFOS, ContextWrapper.MODE_PRIVATE);
		// Each camera gets its own three entries, for example LOCALIP + mRemoteIP. Entries never
		// saved load as "", leaving the fields empty.
		mLocalIP = settings.getString(SmartHomeConstants.LOCALIP + mRemoteIP, "");
		mUserID = settings.getString(SmartHomeConstants.USERID + mRemoteIP, "");
		mPassword = settings.getString(SmartHomeConstants.PASSWORD + mRemoteIP, "");
		
		EditText localIP = (EditText) findViewById(R.id.cam_localip);
		localIP.setText(mLocalIP);

		EditText userName = (EditText) findViewById(R.id.cam_username);
		userName.setText(mUserID);
		
		EditText password = (EditText) findViewById(R.id.cam_password);
		password.setText(mPassword);
	}
	
	private void saveProperty() {
		EditText localIP = (EditText) findViewById(R.id.cam_localip);
		// Field contents replace the values loaded in loadProperty. Empty fields are saved as "",
		// which CameraListItem treats as unset.
		mLocalIP = localIP.getText().toString();

		EditText userName = (EditText) findViewById(R.id.cam_username);
		mUserID = userName.getText().toString();
		
		EditText password = (EditText) findViewById(R.id.cam_password);
		mPassword = password.getText().toString();
		
		SharedPreferences settings = getSharedPreferences(SmartHomeConstants.CAMERA_INFOS, ContextWrapper.MODE_PRIVATE);
		// commit writes all three entries in one edit before finish runs, so the camera list sees
		// them when it is shown again.
		settings.edit().putString(SmartHomeConstants.LOCALIP + mRemoteIP, mLocalIP)
		.putString(SmartHomeConstants.USERID + mRemoteIP, mUserID)
		.putString(SmartHomeConstants.PASSWORD + mRemoteIP, mPassword)
		.commit();
	}
}
