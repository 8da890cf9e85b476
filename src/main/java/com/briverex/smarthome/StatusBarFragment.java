/*
 * Shows the signed-in user's name, the current scene's name and an online/offline label in a
 * status bar. The fragment registers itself in onCreate as a scene-change listener with the data
 * source and as a network listener with the service, and it unregisters both in onDestroy. The
 * scene callback and the network callbacks never touch views directly. Each one posts a message to
 * mHandler, which updates the matching label on the thread whose looper the handler was created
 * with.
 */
package com.briverex.smarthome;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.UserInfo;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.ICurrentSceneChange;
import com.briverex.service.INetworkListener;
import com.briverex.service.SmartHomeService;
import com.briverex.utils.Utils;

public class StatusBarFragment extends Fragment implements ICurrentSceneChange, INetworkListener {
	
	private TextView mCurScene;
	private TextView mOnLineLab;

	/**
	 * Message codes for mHandler. Each code selects one label update in handleMessage.
	 */
	private final int MSG_UPDATE_SCENE = 0;
	private final int MSG_UPDATE_TO_ONLINE = 1;
	private final int MSG_UPDATE_TO_OFFLINE = 2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here is paired with unregistration in onDestroy, so the callbacks last for
		// the fragment's whole life, not just while its view exists.
		DataAccessHelper.getDataSource().registerCurrentSceneChangeListener(this);
		SmartHomeService.getInstance().registerNetworkListener(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		LayoutInflater li = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = li.inflate(R.layout.statusbar_layout, container, false);
		
		UserInfo userInfo = DataAccessHelper.getDataSource().getUserInfo();
		TextView tvUserName =(TextView) view.findViewById(R.id.user_name); 
		// The user name is set only here, when the view is created, and is not refreshed
		// afterwards.
		tvUserName.setText(userInfo.getUsername());
		
		mCurScene = (TextView) view.findViewById(R.id.cur_scene);
		mOnLineLab = (TextView) view.findViewById(R.id.on_line_lab);
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Uses the same handler path as onDataChange, so the scene label is rebuilt on every
		// resume.
		mHandler.sendEmptyMessage(MSG_UPDATE_SCENE);
		
		// The label is taken from a direct network check, so it is correct even if no connect or
		// disconnect callback has arrived since the view was built.
		if (Utils.checkNet(getActivity())) {
			mOnLineLab.setText(R.string.on_line);
		} else {
			mOnLineLab.setText(R.string.off_line);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		DataAccessHelper.getDataSource().unregisterCurrentSceneChangeListener(this);
		SmartHomeService.getInstance().unregisterNetworkListener(this);
	}

	@Override
	public void onDataChange() {
		mHandler.sendEmptyMessage(MSG_UPDATE_SCENE);
	}
	
	/**
	 * Walks the user's whole scene list and shows the name of a scene flagged as current. If
	 * several are flagged, the last one wins. If none is flagged, the label keeps its previous
	 * text.
	 */
	private void updateCurrentScene() {
		SceneInfoList sceneInfoList = DataAccessHelper.getDataSource().getUserScene();
		for (SceneInfo sceneInfo : sceneInfoList.getT_SceneInfo()) {
			if (sceneInfo.isCurrent()) {
				mCurScene.setText(sceneInfo.getScenename());
			}
		}
	}

	/**
	 * Handler() binds to the looper of the thread that constructs the fragment, so every label
	 * update posted by the callbacks runs there.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_SCENE:
				updateCurrentScene();
				break;
				
			case MSG_UPDATE_TO_ONLINE:
				mOnLineLab.setText(R.string.on_line);
				break;
				
			case MSG_UPDATE_TO_OFFLINE:
				mOnLineLab.setText(R.string.off_line);
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onConnect() {
		mHandler.sendEmptyMessage(MSG_UPDATE_TO_ONLINE);
	}

	@Override
	public void onDisconnect() {
		mHandler.sendEmptyMessage(MSG_UPDATE_TO_OFFLINE);
	}
}
