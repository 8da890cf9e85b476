/*
 * Runs the detail screen of a light device: a list of LightDeviceInfo rows built by
 * LightDeviceInfo.create, plus an online label. initReadKey loads the device's keys asynchronously
 * and passes each one to HandleMessage. Status keys go to MSG_UPDATE_STATUS. Measurement keys are
 * written into the row with the matching index, and MSG_UPDATE_LIST then redraws the list. After
 * the loop, the key list is registered with SmartHomeService for live updates.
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
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightDetailActivity extends BaseDeviceActivity
{
    private ListView mDeviceListView;

    private LightDeviceAdapter mLightDeviceAdapter;

    /**
     * Holds the latest value for each status key name, so one key going offline does not hide
     * another that is online. The handler is the only place that writes to it.
     */
    private Map mStates;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_device_detail);
		Init(new BtnClickListener(),new LightHandler());
        mDeviceListView = (ListView)findViewById(R.id.device_detail);
        mStates = new HashMap();
        List<LightDeviceInfo> infoList = LightDeviceInfo.create(mDevice);
        mLightDeviceAdapter = new LightDeviceAdapter(this, infoList);
        mDeviceListView.setAdapter(mLightDeviceAdapter);
        // After the adapter: the request's callback fills its infos, and may run at once.
        initReadKey();
    }
    
	/**
	 * A null result sends MSG_GET_DEVICE_DATA_FAIL, which shows a toast. A result that arrives
	 * after the screen started closing is ignored.
	 */
	private void initReadKey() {

		DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(mDevice.getId()), new IResultCallback(){

			@Override
			public void onResult(Object resultObj, String errorCode, String errorMsg) {
				if(!isFinishing()){
					mReadkeyList =  (ReadkeyList) resultObj;
					if(mReadkeyList != null){
                        for (Readkey readKey : mReadkeyList.getT_Stor_Readkey_Deatail())
                        {
    						HandleMessage(readKey);
                        }
						try {
							// hasRegisterReadkey is passed before the flag is set to true, so the
							// service learns whether this device had registered before.
							SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY, mReadkeyList, mReadKeyListener,mDevice.hasRegisterReadkey());
							mDevice.setRegisterReadkey(true);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}else{
						mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
					}
				}
			}
			
		});
	}

    @Override
    protected void HandleMessage(Readkey readKey)
    {
        switch(readKey.getCategoryType())
        {
        case Readkey.READKEY_CATEGORY_ZBSTATE:
	        mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_STATUS,readKey));
	        break;
        case Readkey.READKEY_CATEGORY_ONOFF:
        case Readkey.READKEY_CATEGORY_ELECTRIC:
        case Readkey.READKEY_CATEGORY_VOLTAGE:
        case Readkey.READKEY_CATEGORY_POWER:
        case Readkey.READKEY_CATEGORY_ENERGY:
        case Readkey.READKEY_CATEGORY_MODULATE:
        	if(Readkey.hasValue(readKey)){
        		// The row is found by the key's index, and the value is stored under the key's
        		// category. Only the redraw goes through the handler.
        		LightDeviceInfo lightDeviceInfo = mLightDeviceAdapter.getDeviceInfoByIndex(readKey.getIndex());
        		lightDeviceInfo.setValue(readKey.getCategoryType(),readKey.getReadkey_value());
        		mHandler.sendEmptyMessage(MSG_UPDATE_LIST);
        	}
        	break;
        }
    }

    private class LightHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {

			switch(msg.what){
			case MSG_UPDATE_STATUS:
			{
				Readkey readKey = (Readkey) msg.obj;
				if(Readkey.hasValue(readKey)){
					mStates.put(readKey.getReadkey(), readKey.getReadkey_value());
				}
				// The map stays empty until a status key with a value arrives; a key without a
				// value leaves the map unchanged.
				if (mStates.isEmpty()) {
					mStatusLab.setText(R.string.unknown);
				} else {
					// online as soon as any known state is "1"
					for (Map.Entry entry : (Iterable<Map.Entry>) mStates.entrySet()) {
						if(((String)entry.getValue()).equals(Readkey.READKEY_VALUE_ONLINE)){
							mStatusLab.setText(R.string.on_line);
							// Returning here skips the offline text; it has the same effect as
							// break.
							return;
						}
					}
					mStatusLab.setText(R.string.off_line);
				}
			}
			break;
			case MSG_UPDATE_LIST:
				mLightDeviceAdapter.notifyDataSetChanged();
				break;
			case MSG_GET_DEVICE_DATA_FAIL:
				ToastEx.ShowCenter(LightDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG); 
				break;
			}
		}
    }

    private class BtnClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch(v.getId())
            {
                case R.id.back_btn:
                {
                    finish();
                }
                break;
            }
        }

    }
}
