/*
 * Lets the user create a new scheduled task or edit an existing one, depending on the TASK_INFO_ID
 * intent extra: -1 or absent means a new task, and any other id loads that task and pushes its
 * fields into the widgets. A day/week switcher toggles between a time picker and a week picker. A
 * type spinner picks scene or device, and setType refills the sub spinner from the user's scene
 * list or editable device list. In device mode, changeDeviceList builds a SceneDataList for the
 * chosen device and hands its rows to the editable adapter, whose row views write edits back into
 * those same SceneData objects. On submit the fields are checked and sent to the data source's
 * updateTask or addTask, with a progress dialog and error toasts driven through mHandler, and the
 * activity finishes on success.
 */
package com.briverex.smarthome.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import cn.com.evtetro.Device;
import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.TaskInfo;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.R;
import com.briverex.utils.Utils;
import com.briverex.widget.ToastEx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskDetailActivity extends Activity {

    private WeekSelectLayout mWeekSelector;
    private TimeSelectLayout mTimeSelector;
    private GroupChoser mTimeSwitcher;
    private Spinner mType;
    private Spinner mSubType;
    private ArrayAdapter<String> mSubTypeAdapter;
    private EditText mTaskName;
    private ListView mDeviceList;
    private Button mBackBtn;
    
    private TaskDeviceEditableAdapter mDeviceAdapter;
    /**
     * The task being edited, or null when creating one. Whether it is set decides update versus
     * add on submit, and it lets changeDeviceList prefill device values.
     */
    private TaskInfo mTaskInfo;
    /**
     * SceneDataList built for the device last chosen in device mode. The adapter shows its rows,
     * so edits made in the list land here, and this is the list submit sends.
     */
    private SceneDataList mCurrentDeviceSceneDataList;
    /**
     * Indexed in step with the sub spinner in scene mode, so a spinner position maps straight to a
     * SceneInfo.
     */
    private List<SceneInfo> mSceneInfoList;
    /**
     * Indexed in step with the sub spinner in device mode, which changeDeviceList relies on when
     * it looks up a device by position.
     */
    private List<Device> mDeviceInfoList;
    
    /**
     * Message codes for mHandler. For START_PROGRESS, and for SHOW_ERR_PROMPT when obj is null,
     * arg1 carries a string resource id.
     */
    private final int MSG_START_PROGRESS = 0;
    private final int MSG_FINISH_PROGRESS = 1;
    private final int MSG_SET_TYPE_SPINNER_LISTENER = 2;
    private final int MSG_SHOW_ERR_PROMPT = 3;
    
    /**
     * Built while the activity is constructed, so it handles messages on that thread's looper; the
     * data source callbacks post here instead of touching views themselves.
     */
    private Handler mHandler = new Handler() {
    	// Holds the dialog opened by START_PROGRESS so FINISH_PROGRESS can dismiss it; it is null
    	// when no dialog is showing.
    	private ProgressDialog mDlg;
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_PROGRESS:
				// The dialog is indeterminate and not cancelable, so only FINISH_PROGRESS closes
				// it.
				mDlg = ProgressDialog.show(TaskDetailActivity.this, "", getString(msg.arg1), false, false);
				mDlg.show();
				break;
			case MSG_FINISH_PROGRESS:
				// Drops any START_PROGRESS still queued, so a dialog cannot open after the
				// operation has already finished.
				mHandler.removeMessages(MSG_START_PROGRESS);
				if (mDlg != null) {
					mDlg.dismiss();
					mDlg = null;
				}
				break;
			case MSG_SET_TYPE_SPINNER_LISTENER:
				// A pick of position 0 or 1 rebuilds the sub spinner for scenes or devices.
				// Passing -1 makes no explicit sub selection and loads no device rows here.
				mType.setOnItemSelectedListener(new OnItemSelectedListener() {
		            @Override
		            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
		                if ( position == 0 ) {
		                    setType(0, -1);
		                } else if ( position == 1 ) {
		                    setType(1, -1);
		                }
		            }
		            @Override
		            public void onNothingSelected(AdapterView<?> arg0) {}
		        });
				break;
			case MSG_SHOW_ERR_PROMPT:
				// A set obj is a ready text message, such as the text from getLastError; otherwise
				// arg1 is a string resource id.
				if (msg.obj == null) {
					ToastEx.ShowCenter(TaskDetailActivity.this, msg.arg1, Toast.LENGTH_SHORT);
				} else {
					String errMsg = (String)msg.obj;
					ToastEx.ShowCenter(TaskDetailActivity.this, errMsg, Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
			}
		}
    };
    

    /**
     * Wires the widgets and the submit flow, then loads the scene and device lists before filling
     * the form, because setType and updateTaskInfo index into those lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        setContentView(R.layout.activity_task_detail);
        
        mBackBtn = (Button)findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(mClickListener);

        mTimeSwitcher = (GroupChoser) findViewById( R.id.time_switcher );
        mTimeSwitcher.setLeftButton( R.string.day );
        mTimeSwitcher.setRightButton( R.string.week );
        mTimeSwitcher.setOnCheckedChangeListener( mCheckChangeListener );
        mWeekSelector = (WeekSelectLayout) findViewById( R.id.week_select );
        mTimeSelector = (TimeSelectLayout) findViewById( R.id.time_select );

        mType = (Spinner) findViewById( R.id.task_type );
        mSubType = (Spinner) findViewById( R.id.task_subtype );
        
        mTaskName = (EditText)findViewById(R.id.task_name);

        mDeviceList = (ListView) findViewById( R.id.device_panel );
        // The adapter keeps this very list; changeDeviceList clears and refills it through
        // getDataList instead of creating a new adapter.
        List<SceneData> dataList = new ArrayList<SceneData>();
        mDeviceAdapter = new TaskDeviceEditableAdapter(this, dataList);
        mDeviceList.setAdapter(mDeviceAdapter);

        Button submit = (Button) findViewById( R.id.submit_btn );
        submit.setOnClickListener( new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	// 验证名字
            	String taskName = mTaskName.getText().toString().trim();
            	if (taskName == null || taskName.length() == 0) {
            		// 提示不能为空
            		mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_PROMPT, 
            				R.string.task_name_cannt_empty, 0));
            		return;
            	}
            	// 验证场景或设备: none when the user has no scenes or no devices to choose
            	if (mSubType.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            		mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_PROMPT, 
            				R.string.task_subtype_cannt_empty, 0));
            		return;
            	}

                Date excDate;
                List<Integer> excDay = null;
                int taskType;
                // Day mode takes only the time from the time picker and leaves excDay null. Week
                // mode takes both the weekdays and the time from the week picker.
                if ( mTimeSwitcher.getCurrentTab() == GroupChoser.TAB_LEFT ) {
                    excDate = mTimeSelector.getTime();
                    taskType = TaskInfo.DATE_TYPE_DAY;
                } else {
                    excDay = mWeekSelector.getWeek();
                    excDate = mWeekSelector.getTime();
                    taskType = TaskInfo.DATE_TYPE_WEEK;
                }

                int sceneType;
                int sceneId = 0;
                // Position 0 is scene and 1 is device, matching setType.
                if ( mType.getSelectedItemPosition() == 0 ) {
                    sceneType = TaskInfo.TYPE_SCENE; //场景
                    // The scene chosen in the sub spinner; device mode keeps the edited task's id.
                    sceneId = Integer.valueOf(mSceneInfoList.get(mSubType.getSelectedItemPosition()).getSceneId());
                } else {
                    sceneType = TaskInfo.TYPE_DEVICE; //单个设备
                    if (mTaskInfo != null) {
                    	sceneId = mTaskInfo.getSceneId();
                    }
                }
                
                // The sub spinner label is sent as the scene name in both modes, so in device mode
                // it is the device name.
                String sceneName = mSubTypeAdapter.getItem(mSubType.getSelectedItemPosition());
                SceneDataList sceneList;
                // Device mode submits the list built by changeDeviceList, including the user's row
                // edits; scene mode submits the chosen scene's own data list.
                if ( sceneType == TaskInfo.TYPE_DEVICE ) {
                    sceneList = mCurrentDeviceSceneDataList;
                } else {
                    sceneList = mSceneInfoList.get(mSubType.getSelectedItemPosition()).getObsListData();
                }

                
                // An existing task is changed in place and passed to updateTask; a new task goes
                // to addTask as separate fields.
                if (mTaskInfo != null) {
                	// 设置参数
                	mTaskInfo.setTaskname(taskName);
                	mTaskInfo.setTime(taskType, excDate, excDay);
                	mTaskInfo.setScenetype(sceneType);
                	mTaskInfo.setScene(sceneId, sceneName, sceneList);
                	// 开始更新
                	mHandler.sendMessage(mHandler.obtainMessage(MSG_START_PROGRESS, 
                			R.string.TaskUpdating, 0));
                	DataAccessHelper.getDataSource().updateTask(mTaskInfo, new IResultCallback() {
						@Override
						public void onResult(Object obj, String code, String detail) {
							// The dialog is closed first on every outcome, and then the result
							// decides between a toast and finishing.
							mHandler.sendEmptyMessage(MSG_FINISH_PROGRESS);
							// A null result is shown as a send failure; false shows the data
							// source's last error text; true finishes the activity.
							Boolean ret = (Boolean) obj;
							if (ret == null) {
								// 失败原因：通讯失败
								mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_PROMPT, 
										R.string.SendCmdFail, 0));
								return;
							}
							if (!ret) {
								String errMsg = DataAccessHelper.getDataSource().getLastError();
								mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_PROMPT, 
										errMsg));
							} else {
								// 成功
								finish();
							}
						}
                	});
                } else {
                	mHandler.sendMessage(mHandler.obtainMessage(MSG_START_PROGRESS, 
                			R.string.TaskAdding, 0));
                	// 新增任务
                	DataAccessHelper.getDataSource().addTask(taskName, taskType, 
                			sceneType, excDate, excDay, sceneId, sceneName, sceneList, 
                			new IResultCallback() {
						@Override
						public void onResult(Object obj, String code, String detail) {
							mHandler.sendEmptyMessage(MSG_FINISH_PROGRESS);
							// Adding only tells null, shown as a send failure, apart from any
							// returned TaskInfo, which counts as success.
							TaskInfo info = (TaskInfo)obj;
							if (info == null) {
								// 失败原因是通讯失败
								mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_ERR_PROMPT,
										R.string.SendCmdFail, 0));
								return;
							}
							// 成功
							finish();
						}
                	});
                }
            }
        });

        // The type entries come from the task_type array; positions 0 and 1 are read as scene and
        // device throughout the activity.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.task_type,
                R.layout.spinner_item_color);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_color);
        mType.setAdapter(adapter);

        mSceneInfoList = DataAccessHelper.getDataSource().getUserScene().getT_SceneInfo();
        mDeviceInfoList = DataAccessHelper.getDataSource().getUserEditableDevice().getT_Device();
        // When the lookup returns null, updateTaskInfo falls back to scene mode.
        int id = getIntent().getIntExtra("TASK_INFO_ID", -1);
        if (id != -1) {
        	// 修改任务
            mTaskInfo = DataAccessHelper.getDataSource().getTaskById(id);
            updateTaskInfo(mTaskInfo);
        } else {
        	// 新增任务
            showDaySelect();
            // A new task starts in daily scene mode with the first scene preselected.
            setType(0, 0);
        }
    }

    // type: 0 场景， 1 设备
    private void setType( int type, int subType ) {
        // Names are added in list order, so spinner positions equal indexes into mSceneInfoList or
        // mDeviceInfoList.
        List<String> data = new ArrayList<String>();
        if ( type == 0 ) {
            mType.setSelection(0);
            if ( mSceneInfoList != null && mSceneInfoList.size() > 0 ) {
                for ( SceneInfo dat : mSceneInfoList ) {
                    data.add(dat.getScenename());
                }
            }
        } else {
            mType.setSelection(1);
            if ( mDeviceInfoList != null && mDeviceInfoList.size() > 0 ) {
                for ( Device dat : mDeviceInfoList ) {
                    data.add(dat.getDevname());
                }
            }
        }

        mSubTypeAdapter = new ArrayAdapter<String>( this, R.layout.spinner_item_color, data );
        mSubTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_color);
        mSubType.setAdapter(mSubTypeAdapter);
        // An out-of-range subType, such as 0 with an empty list, is ignored and the spinner keeps
        // its default.
        if (subType != -1 && subType < mSubType.getCount()) {
            mSubType.setSelection(subType);
        }

        // Only device mode reacts to a sub selection, by reloading the rows for the picked device;
        // scene mode reads the selection at submit time.
        mSubType.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                if ( mType.getSelectedItemPosition() == 1 ) {
                    changeDeviceList(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // In device mode the rows for subType are loaded right away; -1 leaves them to the sub
        // spinner listener.
        if ( type != 0 ) {
            changeDeviceList(subType);
            mDeviceList.setVisibility(View.VISIBLE);
        } else {
            mDeviceList.setVisibility(View.GONE);
        }
        
        // The type spinner listener is attached again 300 ms after the setSelection calls above,
        // not before them.
        mHandler.sendEmptyMessageDelayed(MSG_SET_TYPE_SPINNER_LISTENER, 300);
    }

    /**
     * Builds a fresh SceneDataList for the device at subType, carrying the edited task's scene id,
     * or 0 for a new task. When editing, it copies the task's saved values into that list. The
     * result becomes mCurrentDeviceSceneDataList, and its rows replace the adapter's contents by
     * reference, so edits made in the rows change the list that submit sends.
     */
    private void changeDeviceList(int subType) {
        if (subType == -1) {
            return;
        }
        Device device = mDeviceInfoList.get(subType);
        
        int sceneId = 0;
        // A task scene id of 0 is treated the same as having no task.
        if (mTaskInfo != null && mTaskInfo.getSceneId() != 0) {
        	sceneId = mTaskInfo.getSceneId();
        }
        SceneDataList dataList = new SceneDataList(device, String.valueOf(sceneId));
        if (mTaskInfo != null) { 
        	// 从mTaskInfo获取设备值列表
        	Utils.getInstance(null).fillSceneDataWithValues(mTaskInfo.getSceneDataList(),
        			dataList);
        }
        mCurrentDeviceSceneDataList = dataList;
        List<SceneData> datas = dataList.getT_SceneData();
        List<SceneData> adapterDatas = mDeviceAdapter.getDataList();
        // The list is cleared and refilled in place because the adapter holds this same list
        // object.
        adapterDatas.clear();
        for (SceneData dat : datas) {
        	adapterDatas.add(dat);
        }
        mDeviceAdapter.notifyDataSetChanged();
        
    }

    /**
     * Pushes a loaded task into the form: its name, its time and day/week mode, then its type and
     * the matching sub item. A null task falls back to scene mode with the first item selected.
     */
    private void updateTaskInfo(TaskInfo info) {
    	if (info == null) {
    		setType(0, 0);
    		return;
    	}
        mTaskName.setText(info.getTaskName());
        // The stored time uses a T between date and time, which is swapped for a space to fit the
        // pattern below. If parsing fails, date stays null and is passed to the pickers as is.
        String time = info.getTime().replace("T", " ");
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
		try {
			date = sdf.parse(time);
		} catch (ParseException e) {
		}
		// Any date type but DATE_TYPE_DAY is weekly.
		if (info.getDateType() == TaskInfo.DATE_TYPE_DAY) {
			// 是每天
			mTimeSwitcher.setCheckedLabel(true);
			showDaySelect();
	        mTimeSelector.setDate(date);
		} else {
			// 是每周
			mTimeSwitcher.setCheckedLabel(false);
			showWeekSelect();
	        mWeekSelector.setWeek(info.getWeek());
	        mWeekSelector.setTime(date);
		}
		
		// The task's device name is compared without regard to case against the device names, or
		// against the scene names for a scene task; with no match, position 0 is used.
		if (info.getType() == TaskInfo.TYPE_DEVICE) {
			// 设备
			if (mDeviceInfoList != null && mDeviceInfoList.size() > 0) {
				int i = 0;
				int pos = 0;
				for (Device dat : mDeviceInfoList) {
					if (dat.getDevname().equalsIgnoreCase(info.getDeviceName())) {
						pos = i;
						break;
					}
					i++;
				}
				setType(1, pos);
			}
		} else {
			// 场景
			mType.setSelection(0);
			int i = 0;
			int pos = 0;
            for ( SceneInfo dat : mSceneInfoList ) {
            	if (dat.getScenename().equalsIgnoreCase(info.getDeviceName())) {
            		pos = i;
            		break;
            	}
            	i++;
            }
            setType(0, pos);
		}
    }

    /**
     * Only one picker is visible at a time; INVISIBLE keeps the hidden picker's space in the
     * layout.
     */
    private void showDaySelect() {
        mWeekSelector.setVisibility(View.INVISIBLE);
        mTimeSelector.setVisibility(View.VISIBLE);
    }

    private void showWeekSelect() {
        mWeekSelector.setVisibility(View.VISIBLE);
        mTimeSelector.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the visible picker in step with the switcher: right is week and left is day, matching
     * the labels set in onCreate.
     */
    private RadioGroup.OnCheckedChangeListener mCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch ( checkedId ) {
                case R.id.right_btn:
                    showWeekSelect();
                    break;
                case R.id.left_btn:
                    showDaySelect();
                    break;
                default:
                    break;
            }
        }
    };
    
    private OnClickListener mClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back_btn:
				finish();
				break;

			default:
				break;
			}
		}
	};
}
