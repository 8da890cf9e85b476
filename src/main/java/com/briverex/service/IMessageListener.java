/*
 * Receives pushed server messages; getDeviceId is the key each registration is stored under.
 */
package com.briverex.service;

import cn.com.evtetro.Readkey;

/**
 * 网络层消息监听器
 */
public interface IMessageListener {

	public int getDeviceId();
	
	public void onMessageIncoming(int nMsgId, Readkey key);
}
