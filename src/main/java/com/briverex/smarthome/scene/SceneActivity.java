/*
 * A screen pairing a gallery of the user's scenes with a list of the devices in the selected
 * scene. onResume loads the scenes from the data source and selects the one flagged current.
 * Selecting any gallery item posts that scene's device data to mHandler, which refills the device
 * list. A long press asks the data source to make that scene current, with a progress dialog shown
 * around the call; success reloads the device list and redraws the gallery. All view updates go
 * through mHandler messages, so results are applied on the thread that created the activity,
 * whatever thread they arrive on.
 */
package com.briverex.smarthome.scene;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ListView;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.TypeDef;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.ICurrentSceneChange;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.BaseTabActivity;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.util.ArrayList;
import java.util.List;

public class SceneActivity extends BaseTabActivity implements ICurrentSceneChange, AdapterView.OnItemSelectedListener, AdapterView.OnItemLongClickListener{

	private Gallery mGallery;
	private SceneAdapter mGalleryAdapter;
	
	private ListView mDeviceList;
	private DeviceAdapter mDeviceAdapter;
		
	/**
	 * Message codes for mHandler. Codes 3 and 4 are handled by posting codes 0 and 1 back to the
	 * same handler.
	 */
	private final int MSG_START_PROGRESS = 0;
	private final int MSG_FINISH_PROGRESS = 1;
	private final int MSG_SCENE_DATA_CHANGE = 2;
	private final int MSG_START_CHANGE_SCENE = 3;
	private final int MSG_FINISH_CHANGE_SCENE = 4;
	private final int MSG_SCENE_CHANGE = 5;
	
	private Handler mHandler = new Handler() {
		
		// Only one dialog is tracked. Finishing dismisses and clears it, so a second finish does
		// nothing.
		private ProgressDialog mDlg;
		
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case MSG_START_PROGRESS:
				mDlg = ProgressDialog.show(SceneActivity.this, "", getString(R.string.loading), false, false);
				mDlg.show();
				break;
			case MSG_FINISH_PROGRESS:
				if(mDlg != null) {
					mDlg.dismiss();
					mDlg = null;
				}
				break;
			case MSG_SCENE_DATA_CHANGE:
				// A scene with no device data object leaves the list unchanged and shows a
				// send-failure toast.
				if(msg.obj == null) {
					ToastEx.ShowCenter(SceneActivity.this, getString(R.string.SendCmdFail), ToastEx.LENGTH_LONG);
					break;
				}
				SceneDataList dataList = (SceneDataList) msg.obj;
				// A failed info state empties the list in place, the same list the adapter holds,
				// before redrawing.
				if(!dataList.getInfoState()) {
					List<SceneData> datas = mDeviceAdapter.getDataList();
					datas.clear();
					mDeviceAdapter.notifyDataSetChanged();
					ToastEx.ShowCenter(SceneActivity.this, R.string.GetSceneDataFail, ToastEx.LENGTH_LONG);
				} else {
					List<SceneData> datas = dataList.getT_SceneData();
					List<SceneData> newDatas = mDeviceAdapter.getDataList();
					newDatas.clear();
					// only the first effective "0402" device is listed
					boolean bGuardDeviceAdded = false;
					// Only effective entries are kept, in their original order. For example, the
					// effective entries A, G1, B, G2, where the G entries have the
					// DEVICE_ZIGBEE_TYPE_GUARD type, give A, G1, B.
					for (SceneData data : datas) {
						if(data.isEffective()) {
							if(data.getZigbeeType().equals(TypeDef.DEVICE_ZIGBEE_TYPE_GUARD)) {
								if(bGuardDeviceAdded)
									continue;
								bGuardDeviceAdded = true;
							}
							newDatas.add(data);
						}
					}
					mDeviceAdapter.notifyDataSetChanged();
				}
				break;
			case MSG_START_CHANGE_SCENE:
				mHandler.sendEmptyMessage(MSG_START_PROGRESS);
				break;
			case MSG_FINISH_CHANGE_SCENE:
				mHandler.sendEmptyMessage(MSG_FINISH_PROGRESS);
				// arg1 1 means failure and 0 means success. The state string carried in obj is not
				// read here.
				if(msg.arg1 == 1) {
					ToastEx.ShowCenter(SceneActivity.this, R.string.SceneExecFail, ToastEx.LENGTH_LONG);
				} else if(msg.arg1 == 0) {
					// Re-reads the gallery selection so the device list shows the data after the
					// scene switch.
					updateCurrentScene();
					mGalleryAdapter.notifyDataSetChanged();
				}
				break;
			case MSG_SCENE_CHANGE:
				mGalleryAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scene);
        
        mGallery = (Gallery) findViewById(R.id.gallay_view);
        List<SceneInfo> data = new ArrayList<SceneInfo>();
        mGalleryAdapter = new SceneAdapter(this, data);
        mGallery.setAdapter(mGalleryAdapter);
        mGallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires only when the gallery settles, not for
        // each item passed during a fling.
        mGallery.setCallbackDuringFling(false);
        mGallery.setSelection(0);
        mGallery.setOnItemLongClickListener(this);
        
        mDeviceList = (ListView) findViewById(R.id.device_list);
        List<SceneData> dataList = new ArrayList<SceneData>();
        mDeviceAdapter = new DeviceAdapter(this, dataList);
        mDeviceList.setAdapter(mDeviceAdapter);
        
        // Registered here and removed in onDestroy, so the data source stops calling back into a
        // destroyed activity.
        DataAccessHelper.getDataSource().registerCurrentSceneChangeListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		DataAccessHelper.getDataSource().unregisterCurrentSceneChangeListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		SceneInfoList infoList = DataAccessHelper.getDataSource().getUserScene();
		List<SceneInfo> datas = mGalleryAdapter.getInfoList();
		datas.clear();
		// index ends as the position of the last scene flagged current, or 0 if none is flagged.
		int i = 0, index = 0;
		for (SceneInfo info : infoList.getT_SceneInfo()) {
			if(info.isCurrent())
				index = i;
			++i;
			datas.add(info);
		}
		mGallery.setSelection(index);
		mGalleryAdapter.notifyDataSetChanged();
		updateCurrentScene();
	}
	
	private void updateCurrentScene() {
		// Skipped when there are no scenes, because onItemSelected indexes the list directly. Null
		// parent and view are acceptable since only pos is read.
		if(mGalleryAdapter.getInfoList().size() > 0)
			onItemSelected(null, null, mGallery.getSelectedItemPosition(), 0);
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		SceneInfo info = mGalleryAdapter.getInfoList().get(pos);
		SceneDataList dataList = info.getObsListData();
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SCENE_DATA_CHANGE, dataList));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
		SceneInfo info = mGalleryAdapter.getInfoList().get(pos);
		String sceneId = info.getSceneId();
		
		mHandler.sendEmptyMessage(MSG_START_CHANGE_SCENE);
		DataAccessHelper.getDataSource().setCurrentScene(sceneId, new IResultCallback() {
			
			@Override
			public void onResult(Object obj, String state, String msg) {
				// A null or false result posts failure (arg1 1). A true result posts success, with
				// the state string as obj.
				Boolean ret = (Boolean) obj;
				if(ret == null || !ret)
					mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_CHANGE_SCENE, 1, 0));
				else
					mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_CHANGE_SCENE, 0, 0, state));
			}
		});
		
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

	@Override
	public void onDataChange() {
		// Only the gallery is redrawn; the device list waits for the next selection.
		mHandler.sendEmptyMessage(MSG_SCENE_CHANGE);
	}
}
