/*
 * Detail screen for a temperature and humidity sensor. initReadKey fetches the device's readkeys
 * once, passes each one to HandleMessage, then registers them with SmartHomeService. HandleMessage
 * turns online-state, temperature and humidity readkeys into messages, which TemperatureHandler
 * applies to the status label and the TemperatureLayout on the main thread. A failed fetch shows a
 * toast.
 */
package com.briverex.smarthome.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;
import com.briverex.widget.TemperatureLayout;
import com.briverex.widget.ToastEx;

import java.io.IOException;

public class TemperatureDetailActivity extends BaseDeviceActivity {

    private TemperatureLayout mTemp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window features are fixed once the content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_device_detail_temperature);

        // Init has to run before initReadKey, because the fetch callback posts through mHandler.
        Init(new BtnClickListener(), new TemperatureHandler());

        mTemp = (TemperatureLayout) findViewById(R.id.temp);

        initReadKey();
    }

    private void initReadKey() {

        DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback() {
            @Override
            public void onResult(final Object result, final String device, final String errInfo) {
                // A result that arrives after the screen began finishing is dropped, so nothing is
                // posted or registered.
                if (!isFinishing()) {
                    mReadkeyList = ((ReadkeyList) result);

                    if (null != mReadkeyList) {
                        // ZBSTATE readkeys are passed on as well, so the status label is set from
                        // this first load.
                        for (final Readkey readkey : mReadkeyList.getT_Stor_Readkey_Deatail()) {
                            HandleMessage(readkey);
                        }

                        try {
                            // The last argument tells whether the device was registered before.
                            // The flag is set only after the call returns, so an IOException
                            // leaves it unchanged.
                            SmartHomeService.getInstance()
                                    .registerReadKey(
                                            SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY, mReadkeyList,
                                            mReadKeyListener, mDevice.hasRegisterReadkey());
                            mDevice.setRegisterReadkey(true);
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    } else {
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
                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS, readkey));
                break;
            case Readkey.READKEY_CATEGORY_TEMPERATURE:
                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_TEMP, readkey));
                break;
            case Readkey.READKEY_CATEGORY_HUMIDITY:
                mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_HUM, readkey));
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
     * Constructed in onCreate on the main thread, so the view updates below run there.
     */
    private class TemperatureHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_STATUS:
                    final Readkey readkey = (Readkey) msg.obj;
                    // A status readkey without a value shows the unknown string instead of online
                    // or offline.
                    if (Readkey.hasValue(readkey)) {
                        mStatusLab.setText(readkey.isOnline() ? R.string.on_line : R.string.off_line);
                    } else {
                        mStatusLab.setText(R.string.unknown);
                    }
                    break;
                case MSG_UPDATE_TEMP:
                    final Readkey tempKey = (Readkey) msg.obj;
                    if (Readkey.hasValue(tempKey)) {
                        // Expects a decimal string, so "23.5" is set as 23.5; a readkey without a
                        // value leaves the display as it is.
                        mTemp.setTemperature(Double.valueOf(tempKey.getReadkey_value()));
                    }
                    break;
                case MSG_UPDATE_HUM:
                    final Readkey humKey = (Readkey) msg.obj;
                    if (Readkey.hasValue(humKey)) {
                        // Humidity is parsed the same way, so "60" becomes 60.0.
                        mTemp.setHum(Double.valueOf(humKey.getReadkey_value()));
                    }
                    break;
                case MSG_GET_DEVICE_DATA_FAIL:
                    // Sent when the fetch returned null.
                    ToastEx.ShowCenter(TemperatureDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
                    break;
                default:
                    break;
            }
        }
    }
}
