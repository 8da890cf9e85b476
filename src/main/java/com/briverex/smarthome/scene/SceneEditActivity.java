/*
 * Shows the user's scenes in a horizontal gallery and, below it, the device settings of the
 * selected scene in a list. onResume refills the gallery from the data source and selects the
 * scene flagged as current. Selecting a gallery item posts that scene's data list to the handler,
 * which replaces the device list contents. The activity listens for scene changes between onCreate
 * and onDestroy, and those changes only redraw the gallery. onPause asks the data source to save
 * the scene data.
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
import android.widget.Toast;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.ICurrentSceneChange;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.BaseTabActivity;
import com.briverex.smarthome.R;

import java.util.ArrayList;
import java.util.List;

public class SceneEditActivity extends BaseTabActivity implements
		ICurrentSceneChange, AdapterView.OnItemSelectedListener {

	private Gallery mGallery;
	private DeviceEditableAdapter mDeviceAdapter;
	private ListView mDeviceList;
	private SceneAdapter mGalleryAdapter;

	private final int MSG_START_PROGRESS = 0;
	private final int MSG_FINISH_PROGRESS = 1;
	private final int MSG_SCENE_DATA_CHANGE = 2;
	private final int MSG_START_CHANGE_SCENE = 3;
	private final int MSG_SCENE_CHANGE = 5;
	/**
	 * Every view update goes through this handler, which is created with the activity on the main
	 * thread, so the adapters are only touched on that thread.
	 */
	private Handler mHandler = new Handler() {

		// Holds the dialog shown by MSG_START_PROGRESS so that MSG_FINISH_PROGRESS can dismiss it;
		// it is null while no dialog is shown.
		private ProgressDialog mDlg;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_PROGRESS:
				mDlg = ProgressDialog.show(SceneEditActivity.this, "",
						getString(R.string.loading), false, false);
				mDlg.show();
				break;
			case MSG_FINISH_PROGRESS:
				if (mDlg != null) {
					mDlg.dismiss();
					mDlg = null;
				}
				break;
			case MSG_SCENE_DATA_CHANGE:
				if (msg.obj == null) {// 发送命令失败，即获取不到返回消息，赋值为null发送的
					Toast.makeText(SceneEditActivity.this,
							getString(R.string.SendCmdFail), Toast.LENGTH_LONG)
							.show();
					break;
				}
				SceneDataList dataList = (SceneDataList) msg.obj;
				// A failed state empties the device list, so devices of the previously selected
				// scene are not left on screen under the new one.
				if (!dataList.getInfoState()) {
					List<SceneData> adapterDatas = mDeviceAdapter.getDataList();
					adapterDatas.clear();
					mDeviceAdapter.notifyDataSetChanged();
					Toast.makeText(SceneEditActivity.this,
							getString(R.string.scene_date_get_error),
							Toast.LENGTH_LONG).show();
					break;
				}
				List<SceneData> list = dataList.getT_SceneData();
				// The adapter's own list is cleared and refilled in place, then the adapter is
				// notified to redraw its rows.
				List<SceneData> adapterDatas = mDeviceAdapter.getDataList();
				adapterDatas.clear();
				for (SceneData data : list) {

					adapterDatas.add(data);
				}
				mDeviceAdapter.notifyDataSetChanged();
				break;
			// Only forwards to MSG_START_PROGRESS, so the dialog appears on a later pass of the
			// message loop.
			case MSG_START_CHANGE_SCENE:
				mHandler.sendEmptyMessage(MSG_START_PROGRESS);
				break;
			// Only the gallery is redrawn here; the device list keeps its rows until another item
			// is selected.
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
		setContentView(R.layout.activity_scene_edit);

		// The gallery starts with an empty list; onResume fills it.
		mGallery = (Gallery) findViewById(R.id.gallay_view);
		List<SceneInfo> infoList = new ArrayList<SceneInfo>();
		mGalleryAdapter = new SceneAdapter(this, infoList);
		mGallery.setAdapter(mGalleryAdapter);
		mGallery.setOnItemSelectedListener(this);
		// With this off, selection callbacks wait until a fling settles, so the device list is not
		// reloaded for each scene scrolled past.
		mGallery.setCallbackDuringFling(false);
		mGallery.setSelection(0);
		mDeviceList = (ListView) findViewById(R.id.device_list);
		List<SceneData> dataList = new ArrayList<SceneData>();
		mDeviceAdapter = new DeviceEditableAdapter(this, dataList);
		mDeviceList.setAdapter(mDeviceAdapter);
		// 监听情景变更
		DataAccessHelper.getDataSource().registerCurrentSceneChangeListener(
				this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 取消情景变更感知
		DataAccessHelper.getDataSource().unregisterCurrentSceneChangeListener(
				this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 显示获取到的情景图标
		SceneInfoList infoList = DataAccessHelper.getDataSource()
				.getUserScene();
		List<SceneInfo> sceneInfoList = mGalleryAdapter.getInfoList();
		sceneInfoList.clear();
		// 设置选中
		int i = 0;
		int currentItem = 0;
		for (SceneInfo info : infoList.getT_SceneInfo()) {
			if (info.isCurrent()) {
				currentItem = i;
			}
			i++;
			sceneInfoList.add(info);
		}
		mGallery.setSelection(currentItem);
		mGalleryAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 保存情景编辑的情景
		DataAccessHelper.getDataSource().updateSceneData(
				new IResultCallback() {

					@Override
					public void onResult(Object obj, String arg1, String arg2) {
					};
				});
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
			long arg3) {

		// pos indexes the adapter list, which onResume filled in the data source's order.
		SceneInfo info = mGalleryAdapter.getInfoList().get(pos);
		SceneDataList datas = info.getObsListData();
		// A null datas value reaches the handler as a null obj and shows the SendCmdFail toast.
		mHandler.sendMessage(mHandler.obtainMessage(
				MSG_SCENE_DATA_CHANGE, datas));

	}

	@Override
	public void onDataChange() {
		// 情景信息变更回调
		mHandler.sendEmptyMessage(MSG_SCENE_CHANGE);
	}
	

}
