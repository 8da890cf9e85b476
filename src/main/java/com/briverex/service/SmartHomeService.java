/*
 * Android bound service that owns the single TcpClient connection and the server-side
 * registrations made over it. Callers register readkey lists and custom command keys; each is
 * queued on the client as a RegisterReadkey message and kept in a cache, so reregisterReadkey can
 * replay it when a new client's send thread starts. Wi-Fi broadcasts and mobile data state changes
 * post connect and disconnect messages to a Handler, which checks Utils.checkNet again before
 * telling each INetworkListener. getInstance returns null until onCreate has run, and the
 * registration methods send nothing until startTcpClient has created a client.
 */
package com.briverex.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.UserInfo;

import com.briverex.data.CustomCmd;
import com.briverex.data.DataAccessHelper;
import com.briverex.data.MessageDef;
import com.briverex.tcp.RegisterReadkey;
import com.briverex.utils.LogEx;
import com.briverex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SmartHomeService extends Service {
	
	/**
	 * Type codes carried in RegisterReadkey; both unregister paths send REGISTER_TYPE_UNREG.
	 */
	public static int REGISTER_TYPE_REG_WITHOUT_HISTORY = 0;
	public static int REGISTER_TYPE_UNREG = 1;
	public static int REGISTER_TYPE_REG_WITH_HISTORY = 2;

	private final String TAG = "SmartHomeService";
	
	/**
	 * Delay before a reported loss is checked again: 1000 * 3 = 3000 ms.
	 */
	private static final int NETWORK_DISCONNECT_TIMER = 1000 * 3;
	
	private TcpClient mTcpClient;
	
	/**
	 * Device id last passed to registerCustomCmd; while it is empty, unregisterCustomCmd sends
	 * nothing.
	 */
	private String mDaid = "";
	
	private List<INetworkListener> mNetworkListenerList;
	private List<String> mCacheCustomReadkeyList; //保存所有设备的自定义命令
	private List<Readkey> mCacheReadkeyList; //保存请求到的Readkey数据
	
	private IntentFilter mFilter;
	private BroadcastReceiver mReceiver;
	
	private PhoneStateListener mPhoneStateListener;

	/**
	 * Built with no Looper argument, so it runs on the thread that constructs the service. Each
	 * message checks Utils.checkNet again, so a connect or delayed disconnect that the network
	 * state no longer matches reaches no listener.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MessageDef.MSG_NETWORK_CONNECT:
				if (Utils.checkNet(SmartHomeService.this)) {
					for(INetworkListener l : mNetworkListenerList){
						l.onConnect();
					}
				}
				break;
				
			case MessageDef.MSG_NETWORK_DISCONNECT:
				if (!Utils.checkNet(SmartHomeService.this)) {
					for(INetworkListener l : mNetworkListenerList){
						l.onDisconnect();
					}
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Set in onCreate; TcpClient and WarningMessageManager reach the running service through
	 * getInstance.
	 */
	private static SmartHomeService sThiz;
	
	@Override
	public IBinder onBind(Intent intent) {
		
		// Returns the LocalBinder, so clients bound in the same process call getService and use
		// the service object directly.
		return mBinder;
	}
	
	public class LocalBinder extends Binder {
		public SmartHomeService getService() {
			return SmartHomeService.this;
		}
	}
	
	/**
	 * 获取本实例
	 */
	public static SmartHomeService getInstance(){
		return sThiz;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		LogEx.i(TAG, "SmartHomeService onCreate");
		
		sThiz = this;
		
		initNetWork();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		LogEx.i(TAG, "SmartHomeService onDestroy");
		
		// unregisterCustomCmd queues its message only while mTcpClient is non-null, so it has to
		// run before stopTcpClient clears that field.
		unregisterCustomCmd();
		
		stopTcpClient();
		
		releaseNetwork();
	}
	
	public void startTcpClient() {
		 // Does nothing without stored UserInfo or when a client already exists; connecting
		 // happens on the new thread, so this returns before the socket is open.
		 UserInfo userInfo = DataAccessHelper.getDataSource().getUserInfo();
		 if (userInfo != null) {
			 if (mTcpClient == null) {
				 LogEx.i(TAG, "startTcpClient");
				 mTcpClient = new TcpClient(this, userInfo.getFGAPIP(), userInfo.getServerPort());
				 new Thread(mTcpClient).start();
			 }
		 }
	}
	
	public void stopTcpClient() {
		LogEx.i(TAG, "stopTcpClient");
		if (mTcpClient != null) {
			try {
				// close stops both client loops; the field is cleared even if close throws, so a
				// later startTcpClient builds a fresh client.
				mTcpClient.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mTcpClient = null;
		}
	}
	
	/**
	 * 注册自定义报警
	 */
	public synchronized void registerCustomCmd(String daid) throws IOException {
		// With no client nothing is cached or sent, so a key given before startTcpClient is not
		// replayed later.
		if (mTcpClient != null) {
			
			mDaid = daid;
			
			// The key is daid followed by CustomCmd.CUSTOMCMD; the contains check keeps duplicates
			// out of the cache, but the register message is queued on every call.
			String readkey = mDaid + CustomCmd.CUSTOMCMD;
			
			if (!mCacheCustomReadkeyList.contains(readkey))
				mCacheCustomReadkeyList.add(readkey); 
			
			RegisterReadkey registerReadkey = new RegisterReadkey(REGISTER_TYPE_REG_WITHOUT_HISTORY, readkey);
			mTcpClient.addMessage(registerReadkey);
		}
	}
	
	/**
	 * 取消自定义报警
	 */
	public synchronized void unregisterCustomCmd() {
		// Only the key built from the last daid is removed and unregistered; keys cached for
		// earlier daids stay in the cache.
		if (mTcpClient != null && mDaid.length() != 0) {
			String readkey = mDaid + CustomCmd.CUSTOMCMD;
			
			mCacheCustomReadkeyList.remove(readkey); 
			
			RegisterReadkey registerReadkey = new RegisterReadkey(REGISTER_TYPE_UNREG, readkey);
			mTcpClient.addMessage(registerReadkey);
		}
	}
	
	/**
	 * 注册设备状态变化推送
	 */ 
	public synchronized void registerReadKey(int type, ReadkeyList readkeyList, IMessageListener l, boolean hasRegister) throws IOException {

		// With hasRegister true, no message is sent and nothing is cached; only l is added,
		// replacing any listener with the same device id.
		if (mTcpClient != null && ! ReadkeyList.isEmpty(readkeyList)) {
			
			if(!hasRegister){
				// Keys are joined with a trailing separator, e.g. keys a and b give "a;b;". Each
				// Readkey is appended to the cache even if it is already there.
				String strReadkeyAll = "";
				for (Readkey readkey : readkeyList.getT_Stor_Readkey_Deatail()) {
					strReadkeyAll += (readkey.getReadkey() + ";");
					mCacheReadkeyList.add(readkey);
				}
				
				RegisterReadkey registerReadkey = new RegisterReadkey(type, strReadkeyAll);
				mTcpClient.addMessage(registerReadkey); 
			}

			mTcpClient.registerListener(l);
		}
	}
	
	/**
	 * Adds only the listener and sends nothing; unlike the guarded overloads, this needs
	 * mTcpClient to be non-null.
	 */
	public void registerReadKey(IMessageListener l) throws IOException {
		mTcpClient.registerListener(l);
	}
	
	public void unregisterReadKey(ReadkeyList readkeyList, IMessageListener l) throws IOException {
		// Defaults to also sending REGISTER_TYPE_UNREG for the keys and removing them from the
		// cache.
		unregisterReadKey(readkeyList, l, true);
	}
	
	/**
	 * 注销设备状态变化推送
	 */ 
	public synchronized void unregisterReadKey(ReadkeyList readkeyList, IMessageListener l, boolean unregisterFromNet) throws IOException {

		if (mTcpClient != null && ! ReadkeyList.isEmpty(readkeyList)) {
			if(l != null){
				// Removal goes by device id, so any listener sharing l's id is dropped.
				mTcpClient.unregisterListener(l);
			}

			if(unregisterFromNet){
				
				String strReadkeyAll = "";
				for (Readkey readkey : readkeyList.getT_Stor_Readkey_Deatail()) {
					strReadkeyAll += (readkey.getReadkey() + ";");	
					// List.remove drops only the first cached entry equal to this Readkey, so a
					// key cached twice stays once.
					mCacheReadkeyList.remove(readkey);
				}
				
				RegisterReadkey registerReadkey = new RegisterReadkey(REGISTER_TYPE_UNREG, strReadkeyAll);
				mTcpClient.addMessage(registerReadkey); 
			}

			mTcpClient.unregisterListener(l);
		}
	}
	
	public void unregisterReadKey(IMessageListener l) throws IOException {
		mTcpClient.unregisterListener(l);
	}
	
	private void initNetWork(){

		mFilter = new IntentFilter();
		// Only Wi-Fi network state broadcasts reach this receiver.
		mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		mReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {

					NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
					if (info.isConnected()) {
						mHandler.sendEmptyMessage(MessageDef.MSG_NETWORK_CONNECT);
					} else {
						// A loss is only a candidate; MSG_NETWORK_DISCONNECT checks the network again
						// after NETWORK_DISCONNECT_TIMER.
						mHandler.sendEmptyMessageDelayed(MessageDef.MSG_NETWORK_DISCONNECT, NETWORK_DISCONNECT_TIMER);
					}

				}
			}
		};
		registerReceiver(mReceiver, mFilter);
		
		mPhoneStateListener = new PhoneStateListener() {

			@Override
			public void onDataConnectionStateChanged(int state) {

				// Other data states post nothing.
				switch (state) {
				case TelephonyManager.DATA_DISCONNECTED:
					mHandler.sendEmptyMessageDelayed(MessageDef.MSG_NETWORK_DISCONNECT, NETWORK_DISCONNECT_TIMER);
					break;

				case TelephonyManager.DATA_CONNECTED:
					mHandler.sendEmptyMessage(MessageDef.MSG_NETWORK_CONNECT);
					break;
				}

			}
		};

		TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Mobile data changes feed the same messages as Wi-Fi changes.
		telephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
	}
	
	private void releaseNetwork(){

		// Nulling the receiver afterwards keeps a second call from unregistering it again.
		if(mReceiver != null){
			unregisterReceiver(mReceiver);
			
			mFilter = null;
			mReceiver = null;
		}
		
		TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// LISTEN_NONE stops the data-state callbacks started in initNetWork.
		telephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
	}
	
	/**
	 * 注册网络监听器
	 */
	public void registerNetworkListener(INetworkListener l){
		// Duplicates are allowed, so a listener added twice is notified twice and needs two
		// removals.
		mNetworkListenerList.add(l);
	}
	
	/**
	 * 注销网络监听器
	 */
	public void unregisterNetworkListener(INetworkListener l){
		mNetworkListenerList.remove(l);
	}
	
	private final IBinder mBinder = new LocalBinder();
	
	/**
	 * The lists exist from construction, so listener and cache calls work even before onCreate.
	 */
	public SmartHomeService() {
		mNetworkListenerList = new ArrayList<INetworkListener>();
		mCacheCustomReadkeyList = new ArrayList<String>();
		mCacheReadkeyList = new ArrayList<Readkey>();
	}
	
	/**
	 * Runs from each new TcpClient's send thread. All cached readkeys go in one message of type
	 * REGISTER_TYPE_REG_WITHOUT_HISTORY, whatever type was first used. Each custom readkey is then
	 * sent on its own. Synchronized with the calls that change the caches, which run on the main
	 * thread.
	 */
	public synchronized void reregisterReadkey() {
		if (mCacheReadkeyList.size() > 0) { //重新注册Readkey到网络接口
			
			// Joined the same way as in registerReadKey, so cached keys a, b, a give "a;b;a;" with
			// the duplicate kept.
			String strReadkeyAll = "";
			for (Readkey readkey : mCacheReadkeyList) {
				strReadkeyAll += (readkey.getReadkey() + ";");
			}
			
			RegisterReadkey registerReadkey = new RegisterReadkey(REGISTER_TYPE_REG_WITHOUT_HISTORY, strReadkeyAll);
			mTcpClient.addMessage(registerReadkey); 
		}
		
		if (mCacheCustomReadkeyList.size() > 0) { //重新注册自定义命令到网络接口
			
			for (String readkey : mCacheCustomReadkeyList) { 
				RegisterReadkey registerReadkey = new RegisterReadkey(REGISTER_TYPE_REG_WITHOUT_HISTORY, readkey);
				mTcpClient.addMessage(registerReadkey); 
			}
		}
	}
}
