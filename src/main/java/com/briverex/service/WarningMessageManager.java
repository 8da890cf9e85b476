/*
 * Loads the readkeys of the user's devices of four types and subscribes a listener to their server
 * pushes. registerWarningMessages collects the ids of those devices, asks the data source for
 * their readkeys with a callback, posts each current value to the caller's Handler, and registers
 * the list through SmartHomeService. unregisterWarningMessages undoes that registration with the
 * list kept from the callback, so the callback has to have run first.
 */
package com.briverex.service;

import android.os.Handler;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.TypeDef;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.MessageDef;

import java.io.IOException;
import java.util.List;

public class WarningMessageManager {

	private Handler mHandler = null;

	private ReadkeyList mReadkeyList = null;
	private IMessageListener mReadKeyListener = null;

	public void registerWarningMessages(IMessageListener readKeyListener, Handler handler) {
		mHandler = handler;
		mReadKeyListener = readKeyListener;
		
		DeviceList infoList = DataAccessHelper.getDataSource().getUserDevice();
		
		// Returns before any request when no device list is stored or its info state is false; the
		// handler and listener are still kept.
		if (infoList == null || !infoList.getInfoState()) {
			return;
		}
		
		String ids = "";
		List<Device> deviceList = infoList.getT_Device();
		for (int i=0; i<deviceList.size(); i++) {
			Device device = deviceList.get(i);
			
			if (device.getDeviceType() == TypeDef.DEVICE_TYPE_RAYS) {
				ids += (device.getId() + ",");
				
			} else if (device.getDeviceType() == TypeDef.DEVICE_TYPE_GASS) {
				ids += (device.getId() + ",");
				
			} else if (device.getDeviceType() == TypeDef.DEVICE_TYPE_MENCIS) {
				ids += (device.getId() + ",");
				
			} else if (device.getDeviceType() == TypeDef.DEVICE_TYPE_SVS) {
				ids += (device.getId() + ",");
			}
		}
		
		// Drops the trailing comma, e.g. ids 3 and 7 give "3,7"; with no matching devices ids
		// stays empty and is still requested.
		if(ids.endsWith(",")){
			ids = ids.substring(0, ids.length() - 1);
		}

		
		DataAccessHelper.getDataSource().getWarningReadKeyInfo(ids,
				new IResultCallback() { 
					public void onResult(Object obj, String retCode, String err) {
						// A null result posts MSG_GET_DEVICE_DATA_FAIL. Otherwise each readkey is
						// posted to the handler as MSG_DATA_CHANGED.
						mReadkeyList = (ReadkeyList)obj;

						if (mReadkeyList == null) {
							mHandler.sendEmptyMessage(MessageDef.MSG_GET_DEVICE_DATA_FAIL);
							return;
						}

						if (mHandler != null) {
							List<Readkey> readList = mReadkeyList.getT_Stor_Readkey_Deatail();
							for (Readkey readKey : readList) {
								mHandler.sendMessage(mHandler.obtainMessage(MessageDef.MSG_DATA_CHANGED, readKey));
							} 
						}

						try {
							// hasRegister is false, so the keys are sent to the server and cached
							// for replay, and mReadKeyListener replaces any listener with the same
							// device id.
							SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY, mReadkeyList, mReadKeyListener, false);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	public List<Readkey> getWarningReadkeyList(){
		// mReadkeyList is null until the callback has stored a result.
		return mReadkeyList.getT_Stor_Readkey_Deatail();
	}

	public void unregisterWarningMessages() {
		
		try {
			SmartHomeService.getInstance().unregisterReadKey(mReadkeyList, mReadKeyListener);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
