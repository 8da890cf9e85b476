/*
 * Process-wide registry that hands each parsed TCP message to every registered listener. Listeners
 * are keyed by getDeviceId, so adding one replaces any earlier listener with the same id, and
 * removal matches by id rather than by object. messageIncoming wraps the raw string in a Readkey
 * and drops it when Readkey.hasValue is false.
 */
package com.briverex.service;

import android.util.Log;

import cn.com.evtetro.Readkey;

import java.util.LinkedList;
import java.util.List;

public class MessageListenerManager {

	private static MessageListenerManager sThiz = null;
	
	List<IMessageListener> mList = new LinkedList<IMessageListener>();

	public static MessageListenerManager getInstance(){
		if(sThiz == null){
			sThiz = new MessageListenerManager();
		}
		return sThiz;
	}
	
	private MessageListenerManager() {
	}
	
	public boolean addListener(IMessageListener iNewListener) {
		synchronized (mList) {
			
			for(int i=0; i<mList.size(); i++){
				IMessageListener iListener = mList.get(i);
				if(iListener.getDeviceId() == iNewListener.getDeviceId()){
					mList.remove(iListener);
				}
			}
			return mList.add(iNewListener);
		}
	}
	
	public void removeListener(IMessageListener iOldListener) {
		synchronized (mList) {
			
			for(int i=0; i<mList.size(); i++){
				IMessageListener iListener = mList.get(i);
				if(iListener.getDeviceId() == iOldListener.getDeviceId()){
					mList.remove(iListener);
				}
			}
		}
	}

	public void messageIncoming(int nMsgId, String strMsg) {
		
		Log.e("TCP message", strMsg);
		
		Readkey key = new Readkey(strMsg);
		if(!Readkey.hasValue(key)){
			return;
		}
		
		// Delivery runs under the list lock, so add and remove calls from other threads wait until
		// every listener has returned.
		synchronized (mList) {
			for (IMessageListener iListener : mList) {
				if (iListener != null) {
					iListener.onMessageIncoming(nMsgId, key);
				}
			}
		}
	}

}
