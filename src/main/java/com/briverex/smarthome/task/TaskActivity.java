package com.briverex.smarthome.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.evtetro.TaskInfo;
import cn.com.evtetro.TaskInfoList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.ITaskChange;
import com.briverex.smarthome.BaseTabActivity;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时任务: the user's timed tasks, with a button to create one.
 */
public class TaskActivity extends BaseTabActivity implements ITaskChange {

	private final int MSG_UPDATE_LIST = 0;

	private TaskAdapter mTaskAdapter;

	/**
	 * Task lists arrive on worker threads; the list view changes only here.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_LIST:
				TaskInfoList taskInfoList = (TaskInfoList) msg.obj;
				if (taskInfoList == null) {
					ToastEx.ShowCenter(TaskActivity.this, R.string.GetTaskDataFail, Toast.LENGTH_LONG);
					break;
				}
				List<TaskInfo> datas = mTaskAdapter.getInfoList();
				datas.clear();
				datas.addAll(taskInfoList.getT_TaskInfo());
				mTaskAdapter.notifyDataSetChanged();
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
		setContentView(R.layout.activity_task);

		ListView taskList = (ListView) findViewById(R.id.task_list);
		mTaskAdapter = new TaskAdapter(this, new ArrayList<TaskInfo>());
		taskList.setAdapter(mTaskAdapter);

		findViewById(R.id.create_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Full also while the list is still loading.
				if (DataAccessHelper.getDataSource().isTaskFull()) {
					ToastEx.ShowCenter(TaskActivity.this, R.string.task_full_prompt, Toast.LENGTH_LONG);
				} else {
					startActivity(new Intent(TaskActivity.this, TaskDetailActivity.class));
				}
			}
		});

		DataAccessHelper.getDataSource().registerTaskChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// From the server each time: a task added or edited on the detail screen is not in the
		// cache.
		loadTasks(true);
	}

	/**
	 * A task was deleted: show the cached list again.
	 */
	@Override
	public void onDataChange() {
		loadTasks(false);
	}

	private void loadTasks(boolean updateFromServer) {
		DataAccessHelper.getDataSource().getAllTask(updateFromServer, new IResultCallback() {
			@Override
			public void onResult(Object obj, String arg1, String arg2) {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LIST, obj));
			}
		});
	}
}
