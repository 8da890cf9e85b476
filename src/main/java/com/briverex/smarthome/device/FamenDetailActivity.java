/*
 * Detail screen for a device driven by two buttons, the first and second command values of its
 * first type definition, with a list of its on/off readings. onCreate calls Init with its click
 * listener and handler, and builds the two buttons into the button panel. initReadKey then
 * requests the device's readkeys and sets up FamenReadKeyAdapter. The callback posts the online
 * status and the current on/off reading with its history to the handler, then registers the
 * readkeys with SmartHomeService. HandleMessage posts later readings the same way. On the handler,
 * each reading is added with the settings history count, and the adapter's first entry decides
 * which button shows checked.
 */
package com.briverex.smarthome.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;
import com.briverex.smarthome.settings.SettingsDataAccess;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FamenDetailActivity extends BaseDeviceActivity {
    private FamenReadKeyAdapter mReadKeyAdapter;
    private ListView mDeviceListView;

    // 下面为左右两个按纽
    private CheckBox mLeftBtn;
    private CheckBox mRightBtn;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_device_detail);

        BtnClickListener listener = new BtnClickListener();
        Init(listener, new FamenHandler());

        mDeviceListView = (ListView) findViewById(R.id.device_detail);

        // 初始化左右两个按纽
        ViewGroup btnPanel = (ViewGroup) findViewById(R.id.button_panel);
        // With attachToRoot true, inflate returns btnPanel itself, so the lookups below search the
        // whole panel.
        View view = LayoutInflater.from(this).inflate(R.layout.device_detail_two_btn, btnPanel, true);
        mLeftBtn = (CheckBox) view.findViewById(R.id.left_btn);
        mRightBtn = (CheckBox) view.findViewById(R.id.right_btn);

        // Needs at least two command values. Index 0 drives the left button and index 1 the right,
        // in both the labels and the commands sent.
        DevTypeDefine devType = mDevice.getDevTypeList().get(0);
        List<CmdValue> cmdList = devType.getCommandValue();
        // 做左右按纽控制
        CmdValue cmdValue = cmdList.get(0);
        mLeftBtn.setText(cmdValue.getKeyText());
        mLeftBtn.setOnClickListener(mClickListener);

        cmdValue = cmdList.get(1);
        mRightBtn.setText(cmdValue.getKeyText());
        mRightBtn.setOnClickListener(mClickListener);

        initReadKey();
    }

    private void initReadKey() {

        // The callback's entries reach mReadKeyAdapter, assigned after this request is issued,
        // through the handler, which runs once this method has returned.
        DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {

            @Override
            public void onResult(Object ret, String msType, String msErr) {
                if (!isFinishing()) {
                    mReadkeyList = (ReadkeyList) ret;
                    // A null list means the load failed; the handler shows a long toast and
                    // nothing is registered.
                    if (mReadkeyList != null) {

                        SettingsDataAccess settingsDB = new SettingsDataAccess(FamenDetailActivity.this);
                        // The settings history count is how much history is asked for.
                        int showMsgCount = settingsDB.getWarningHistoryCount();

                        for (Readkey readKey : mReadkeyList.getT_Stor_Readkey_Deatail()) {
                            // 按设置的条数读取开关数据的历史记录

                            switch (readKey.getCategoryType()) {
                            case Readkey.READKEY_CATEGORY_ONOFF:
                            	  // Category 0 adds the current value first, then up to
                            	  // showMsgCount history entries, each through message 2: the
                            	  // adapter changes on the handler's thread, where the list reads it.
                                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ONOFF, readKey));
                                // getReadkeyHistory returns its list directly, so one readkey's
                                // history messages are queued right behind its current value,
                                // before the next readkey is looked at.
                                ReadkeyList historylist = DataAccessHelper.getDataSource()
                                        .getReadkeyHistory(readKey.getReadkey(), showMsgCount);
                                // When isEmpty reports no history, only the current value was
                                // posted.
                                if (!ReadkeyList.isEmpty(historylist)) {

                                    for (Readkey history : historylist.getT_Stor_Readkey_Deatail()) {
                                        mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ONOFF, history));
                                    }
                                }
                                break;
                            case Readkey.READKEY_CATEGORY_ZBSTATE:
                                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS, readKey));
                               
                                break;
                            // Categories other than on/off and status are not shown when the
                            // screen first loads.
                            default:
                                break;
                            }

                        }
                       
                        try {
							// Passes whether the device's readkeys were registered before, then
							// marks them registered. If an IOException is thrown, the flag is left
							// unchanged.
							SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY,FamenDetailActivity.this.mReadkeyList, FamenDetailActivity.this.mReadKeyListener, FamenDetailActivity.this.mDevice.hasRegisterReadkey());
							FamenDetailActivity.this.mDevice.setRegisterReadkey(true);
						} catch (IOException e) {
							e.printStackTrace();
						}
                    } else {
                        mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
                    }
                }
            }
        });

        // The adapter starts empty and gets entries only through MSG_UPDATE_ONOFF.
        List<Readkey> list = new ArrayList<Readkey>();
        mReadKeyAdapter = new FamenReadKeyAdapter(this, list, mDevice);
        mDeviceListView.setAdapter(mReadKeyAdapter);
    }

    /**
     * On/off readings are posted only when they carry a value. Status readkeys are posted even
     * without one, so the handler can show the unknown string. Other categories are ignored.
     */
    protected void HandleMessage(Readkey readkey) {
        switch (readkey.getCategoryType()) {
        case Readkey.READKEY_CATEGORY_ONOFF:
            if (Readkey.hasValue(readkey)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_ONOFF, readkey));
            }
            break;
        case Readkey.READKEY_CATEGORY_ZBSTATE:
            mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS, readkey));
            break;
        }
    }

    private class BtnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            case R.id.back_btn:
                FamenDetailActivity.this.finish();
                break;
            // Sends "valuetext_cmdindex" from the second command value; for example, valuetext "1"
            // with cmdindex 3 gives "1_3". Clicking toggles the CheckBox, and setChecked(false)
            // undoes that, so the checked state changes again only when a reading arrives.
            case R.id.right_btn:

                DevTypeDefine devType = mDevice.getDevTypeList().get(0);
                List<CmdValue> cmdlist = devType.getCommandValue();
                CmdValue cmdValue = cmdlist.get(1);
                String cmd = cmdValue.getValuetext() + "_" + devType.getCmdindex();
                DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(),devType.getDevtype(), cmd, new WSResultCallback());
                mRightBtn.setChecked(false);
                break;
            case R.id.left_btn:

                devType = mDevice.getDevTypeList().get(0);
                cmdlist = devType.getCommandValue();
                cmdValue = cmdlist.get(0);
                // Same format as the right button, using the first command value.
                cmd = cmdValue.getValuetext() + "_" + devType.getCmdindex();
                DataAccessHelper.getDataSource().sendDeviceCmd(mDevice.getDevmacid(), devType.getDevtype(), cmd, new WSResultCallback());
                mLeftBtn.setChecked(false);
                break;
            default:
                break;
            }
        }
    }

    private class FamenHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {

            case MSG_SEND_CMD_RET:
                // arg1 0 means the command succeeded; any other value shows the failure toast.
                if (msg.arg1 == 0) {
                    ToastEx.ShowCenter(FamenDetailActivity.this, R.string.exe_suc, Toast.LENGTH_SHORT);
                } else {
                    ToastEx.ShowCenter(FamenDetailActivity.this, R.string.exe_fail, Toast.LENGTH_SHORT);
                }
                break;
            case MSG_UPDATE_STATUS:
                Readkey readkey = (Readkey) msg.obj;

                if (Readkey.hasValue(readkey)) {
                    mStatusLab.setText(readkey.isOnline() ? R.string.on_line : R.string.off_line);
                } else {
                    mStatusLab.setText(R.string.unknown);
                }

                break;

            case MSG_UPDATE_ONOFF:
                Readkey linkedData = (Readkey) msg.obj;
                if (Readkey.hasValue(linkedData)) {
                    SettingsDataAccess settingsDB = new SettingsDataAccess(FamenDetailActivity.this);
                    // The count is read again on each message, so a changed setting applies from
                    // the next reading.
                    int showMsgCount = settingsDB.getWarningHistoryCount();

                    mReadKeyAdapter.add(linkedData, showMsgCount);
                    mReadKeyAdapter.notifyDataSetChanged();
                    // The adapter's first entry decides which button is checked: connected checks
                    // the left button, otherwise the right.
                    if (mReadKeyAdapter.getFresh().isConnected()) {
                        mLeftBtn.setChecked(true);
                        mRightBtn.setChecked(false);
                    } else {
                        mLeftBtn.setChecked(false);
                        mRightBtn.setChecked(true);
                    }
                }
                break;
            case MSG_GET_DEVICE_DATA_FAIL:
                ToastEx.ShowCenter(FamenDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
                break;
            }
        }
    }
}
