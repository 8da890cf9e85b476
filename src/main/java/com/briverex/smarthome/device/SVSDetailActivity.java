/*
 * Detail screen for an alarm device that lists its alarm and alarm-file readkeys. onCreate clears
 * the device's pending warning, then initReadKey fetches the readkeys, seeds the list, starts a
 * one-minute poll on a Timer and registers with SmartHomeService. Readkeys from the fetch and the
 * poll go through HandleMessage, which only posts messages. As a result the adapter changes only
 * inside SVSHandler, on the thread that created it.
 */
package com.briverex.smarthome.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.MainActivity;
import com.briverex.smarthome.R;
import com.briverex.smarthome.settings.SettingsDataAccess;
import com.briverex.utils.Utils;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SVSDetailActivity extends BaseDeviceActivity {

    private SVSReadKeyAdapter mReadKeyAdapter;

    private ListView mDeviceListView;

    private Timer mTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_device_detail);

        // Created before initReadKey so that the fetch callback can schedule the poll on it; it is
        // cancelled in onDestroy.
        mTimer = new Timer();

        // Init gets the click listener and the handler, and it runs before initReadKey, whose
        // callback posts through mHandler.
        Init(new BtnClickListener(), new SVSHandler());

        // UI initialize
        mDeviceListView = (ListView) findViewById(R.id.device_detail);
        // The adapter starts empty, and rows arrive only through MSG_UPDATE_LIST.
        final List<Readkey> readkeyList = new ArrayList<Readkey>();
        mReadKeyAdapter = new SVSReadKeyAdapter(this, readkeyList, mDevice);
        mDeviceListView.setAdapter(mReadKeyAdapter);

        // Opening the screen counts as seeing the warning. The flag is cleared, the device id
        // leaves the shared warning list, the notification is refreshed with the remaining count,
        // and the current time is stored as this device's last warning time.
        if (mDevice.getWarning()) {

            mDevice.setWarning(false);
            MainActivity.sWarningDeviceList.remove(String.valueOf(mDevice.getId()));
            Utils.updateNotify(SVSDetailActivity.this, mDevice.getId(), MainActivity.sWarningDeviceList.size());

            final SettingsDataAccess dataAccess = new SettingsDataAccess(this);

            dataAccess.setLastWarningTime(mDevice.getId(), (new Date()).getTime());
        }

        initReadKey();
    }

    private void initReadKey() {

        DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {

            @Override
            public void onResult(final Object result, final String device, final String errInfo) {
                // A result that arrives after the activity began finishing is ignored, so no poll
                // or registration starts for a closed screen.
                if (!isFinishing()) {
                    mReadkeyList = ((ReadkeyList) result);

                    if (null != mReadkeyList) {
                        for (final Readkey readkey : mReadkeyList.getT_Stor_Readkey_Deatail()) {
                            // ZBSTATE readkeys are skipped on load. Each other readkey shows the
                            // first current warning key when the data source has one, and
                            // otherwise goes through HandleMessage.
                            switch (readkey.getCategoryType()) {
                                case Readkey.READKEY_CATEGORY_ZBSTATE:
                                   break;
                                default:
                                    final List<Readkey> readkeylist = DataAccessHelper.getDataSource()
                                            .getCurWarningKeyList(readkey);
                                    if (readkeylist.isEmpty()) {
                                        HandleMessage(readkey);
                                    } else {
                                        final Readkey warningKey = readkeylist.get(0);
                                        mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LIST, warningKey));
                                    }
                                    break;
                            }
                        }

                        // The first poll runs after 60000 ms and then every 60000 ms, on the
                        // Timer's own thread.
                        mTimer.schedule(new getHistoryReadkeyTask(), 60000, 60000);

                        try {
                            // Passes whether the device was already registered, then marks it
                            // registered. On IOException the flag stays as it was and only the
                            // trace is printed.
                            SmartHomeService.getInstance()
                                    .registerReadKey(
                                            SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY, mReadkeyList,
                                            mReadKeyListener, mDevice.hasRegisterReadkey());
                            mDevice.setRegisterReadkey(true);
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A null result means the load failed, and the handler shows a long toast.
                        mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
                    }
                }
            }
        });
    }

    @Override
    protected void HandleMessage(final Readkey readkey) {
        switch (readkey.getCategoryType()) {
            case Readkey.READKEY_CATEGORY_ZBSTATE:
                mHandler.sendEmptyMessage(MSG_UPDATE_STATUS);
                break;
            case Readkey.READKEY_CATEGORY_ISALARM:
            case Readkey.READKEY_CATEGORY_ALARMFILE:
                if (Readkey.hasValue(readkey)) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_LIST, readkey));
                }
                break;
            default:
                break;
        }
    }

    private class BtnClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.back_btn:
                    finish();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Constructed in onCreate on the main thread, so its messages run there and every list and
     * label change happens on the UI thread.
     */
    private class SVSHandler extends Handler {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_STATUS:
                    mStatusLab.setText(R.string.on_line);
                    break;
                case MSG_UPDATE_LIST:
                    final Readkey readkey = (Readkey) msg.obj;
                    if (Readkey.hasValue(readkey)) {
                        // 10 is passed as the cap, though SVSReadKeyAdapter's ControlCount never
                        // trims.
                        mReadKeyAdapter.add(readkey, 10);
                        mReadKeyAdapter.notifyDataSetChanged();
                    }
                    break;
                case MSG_GET_DEVICE_DATA_FAIL:
                    ToastEx.ShowCenter(SVSDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the readkeys again and hands every non-ZBSTATE one to HandleMessage; unlike the
     * first load, it does not look up current warning keys.
     */
    private class getHistoryReadkeyTask extends TimerTask {

        public getHistoryReadkeyTask() {
        }

        @Override
        public void run() {
            DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {

                @Override
                public void onResult(final Object result, final String device, final String errInfo) {
                    final ReadkeyList readkeyList = ((ReadkeyList) result);

                    if (null != readkeyList) {
                        for (final Readkey readkey : readkeyList.getT_Stor_Readkey_Deatail()) {
                            switch (readkey.getCategoryType()) {
                                case Readkey.READKEY_CATEGORY_ZBSTATE:
                                    break;
                                default:
                                    HandleMessage(readkey);
                                    break;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the minute's polling, which would otherwise go on after the screen closes.
        mTimer.cancel();
    }
}
