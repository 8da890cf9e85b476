/*
 * Callbacks for when the service sees connectivity gained or lost.
 */
package com.briverex.service;

public interface INetworkListener {

	public void onConnect();
	
	public void onDisconnect();
}
