/*
 * Lists the user's cameras. It fetches the full device list from the data source and hands it to
 * CameraAdapter, which keeps only the camera devices and backs the ListView.
 */
package com.briverex.smarthome.camera;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import cn.com.evtetro.DeviceList;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.BaseTabActivity;
import com.briverex.smarthome.R;

public class CameraActivity extends BaseTabActivity {
	private CameraAdapter mItemAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_camera);
		
		DeviceList deviceList = DataAccessHelper.getDataSource().getUserDevice();
		mItemAdapter = new CameraAdapter(this, deviceList);
		ListView lv = (ListView) findViewById(R.id.CameraListView);
		lv.setAdapter(mItemAdapter);
	}
}
