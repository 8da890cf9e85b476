/*
 * Backs a list of tasks whose rows show the task name with a detail button and a delete button.
 * Both buttons share one click listener, which reads the row's TaskInfo from the button tag.
 * Detail opens TaskDetailActivity with the task id. Delete asks for confirmation, then requests
 * deletion by id from the data source and shows the outcome as a toast through the handler. The
 * list is held by reference and returned by getInfoList, so whoever changes it must notify the
 * adapter.
 */
package com.briverex.smarthome.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evtetro.TaskInfo;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.util.List;

public class TaskAdapter extends BaseAdapter{
	private Context mContext;
	private List<TaskInfo> mInfoList;
	private LayoutInflater mInflater;

	private final int MSG_SHOW_ERR_PROMPT = 1;
	/**
	 * Shows result toasts on the thread that created the adapter; arg1 carries the string resource
	 * id of the message.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SHOW_ERR_PROMPT:
				ToastEx.ShowCenter(mContext, msg.arg1, Toast.LENGTH_SHORT);
				break;			
			default:
				break;
			}
		}
	};

	public TaskAdapter(Context context, List<TaskInfo> infoList) {
		super();
		mContext = context;
		mInfoList = infoList;
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * The dialog only starts the request, and the outcome arrives later in the data source
	 * callback.
	 */
	protected void deleteConfirm(final TaskInfo info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage(R.string.delete_message);
		builder.setTitle(R.string.task_title);
		
		builder.setPositiveButton(R.string.delete_confirm,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						DataAccessHelper.getDataSource().deleteTaskById(info.getTaskId(), new IResultCallback() {
							
							@Override
							public void onResult(Object obj, String arg1, String arg2) {
								// There are three outcomes: null means the command got no reply
								// (SendCmdFail), false means the delete was refused
								// (DeleteTaskFail), and true means it succeeded.
								Boolean ret = (Boolean) obj;
								if (ret == null) {
									mHandler.sendMessage(mHandler.obtainMessage(
											MSG_SHOW_ERR_PROMPT, R.string.SendCmdFail, 0));
								} else {
									if (!ret) {
										mHandler.sendMessage(mHandler.obtainMessage(
												MSG_SHOW_ERR_PROMPT, R.string.DeleteTaskFail, 0));
									} else {
										mHandler.sendMessage(mHandler.obtainMessage(
												MSG_SHOW_ERR_PROMPT, R.string.DeleteTaskSuccess, 0));
									}
								}
							}
						});						
					}

				});
		builder.setNegativeButton(R.string.delete_cancel,
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public int getCount() {
		return mInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so it changes when earlier tasks are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskInfo info = mInfoList.get(position);
		if (info != null) {
			if (convertView == null) {
				// A recycled row is reused as is, and a new one is inflated without a parent, so
				// its views are looked up again on each bind.
				convertView = mInflater.inflate(R.layout.task_item_layout, null,
						false);
			}
			TextView label = (TextView) convertView.findViewById(R.id.label);
			label.setText(info.getTaskName());

			Button detail = (Button) convertView.findViewById(R.id.detail_btn);
			detail.setOnClickListener(mOnClickListener);
			// The tag is set on every bind because a recycled row would otherwise keep the
			// TaskInfo of the task it showed before.
			detail.setTag(info);
			Button delete = (Button) convertView.findViewById(R.id.delete_btn);
			delete.setOnClickListener(mOnClickListener);
			delete.setTag(info);

		}
		return convertView;
	}
	
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			TaskInfo info = (TaskInfo) v.getTag();
			// The view id tells the two buttons apart, since both share this listener.
			switch (v.getId()) {
			case R.id.detail_btn:			
				Intent i = new Intent(mContext, TaskDetailActivity.class);
				// Only the task id is passed under the TASK_INFO_ID key, not the TaskInfo object
				// itself.
				i.putExtra("TASK_INFO_ID", info.getTaskId());
				mContext.startActivity(i);
				break;
			case R.id.delete_btn:
				deleteConfirm(info);
				break;
			default:
				break;
			}
		}
	};
	
	public List<TaskInfo> getInfoList() {
		return mInfoList;
	}

}
