/*
 * Keeps one shared copy of the logged-in session's state: the user, devices, scenes, tasks and
 * warning readkeys, all fetched through WSCommand with the session id that login returned. Most
 * calls start a new thread, make the server request, update the cached lists and then report
 * through IResultCallback on that worker thread. When no user is logged in, some calls report null
 * at once on the caller's thread. login has to come before init, and init fills the devices and
 * scenes that later reads return. Local scene edits are queued by id with AddSceneDataChange and
 * sent later by updateSceneData.
 */
package com.briverex.data;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.TaskInfo;
import cn.com.evtetro.TaskInfoList;
import cn.com.evtetro.UserInfo;

import com.briverex.command.WSCommand;
import com.briverex.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataAccessHelper implements IDataSource{
	private UserInfo mUserInfo;
	private DeviceList mDeviceInfoList;
	private SceneInfoList mSceneInfoList;
	
	/**
	 * Ids of scenes edited locally but not yet uploaded, with no duplicates. AddSceneDataChange
	 * and the upload thread both use it, so every access locks on the list itself.
	 */
	private  List<String> mChangedSceneIds = new ArrayList<String>();
	/**
	 * A copy-on-write list lets listeners register or unregister while a worker thread is
	 * iterating over it to notify them.
	 */
	private List<ICurrentSceneChange> mICurrentSceneChangeList = new CopyOnWriteArrayList<ICurrentSceneChange>();
	
	private TaskInfoList mTaskInfoList;
	/**
	 * Only one task listener is held, so registering another one replaces the first.
	 */
	private ITaskChange mITaskChange;
	
	/**
	 * Alarm readkeys are cached here after the first non-empty reply, and later calls return this
	 * cache without a server request.
	 */
	private ReadkeyList mWarningReadkeylist;
	
	/**
	 * Maps a readkey name to its warning history, newest first, which addWarningKey caps at ten
	 * entries.
	 */
	private Map<String,List> mWarningKeys = new HashMap<String,List>();
	

	private DataAccessHelper(){
	}
	
	private  static IDataSource sThiz;
	
	/**
	 * Creates the instance on the first call and returns that same instance to every later caller.
	 */
	public  static IDataSource getDataSource(){
		if(sThiz == null){
			sThiz = new DataAccessHelper();
		}
		return sThiz;
	}
	
	@Override
	public void login(final String name, final String password,final IResultCallback callback) {
		new Thread(new Runnable(){			
			@Override
			public void run() {
				StringBuffer strErrMsg = new StringBuffer();
				// The returned UserInfo replaces the session state that every later server call
				// reads its session id from, and the callback receives it as is.
				mUserInfo = WSCommand.login(name, password, strErrMsg);
				callback.onResult(mUserInfo, null, null);
			}}).start();
	}
	
	@Override
	public void modifyPassword(final String name, final String passwordOld,
			final String passwordNew,final IResultCallback callback) {
		new Thread(new Runnable(){			
			@Override
			public void run() {
				String modifyPWInfo = WSCommand.modifyPWUnLogin(name, passwordOld, passwordNew);
				callback.onResult(modifyPWInfo, null, null);
			}}).start();
	}

	@Override
	public String getLastError() {
		return WSCommand.getLastError(mUserInfo.getSessionId());
	}
	
	@Override
	public int getCategory() {
		// Returns 0 when nobody is logged in.
		return mUserInfo != null ? mUserInfo.getCategory() : 0;
	}

	@Override
	public void init(final IResultCallback callback) {
		// Without a logged-in user, the callback gets null immediately on the caller's thread.
		// Otherwise it gets true or false from the private init, on a worker thread.
		if(mUserInfo != null){
			new Thread(new Runnable(){			
				@Override
				public void run() {
					if(init()){
						callback.onResult(true, null, null);
					}else{
						callback.onResult(false, null, null);
					}
				}}).start();
		}else{
			callback.onResult(null, null, null);
		}
	}

	@Override
	public SceneInfoList getUserScene() {
		return mSceneInfoList;
	}
	
	/**
	 * Does a linear search and returns null when scenes are not loaded or no id matches.
	 */
	private SceneInfo getSceneInfoById(String id){
		if(mSceneInfoList != null){
			for(SceneInfo i : mSceneInfoList.getT_SceneInfo()){
				if(i.getSceneId().equals(id)){
					return i;
				}
			}
		}
		
		return null;
	}
	
	@Override
	public void setCurrentScene(final String sceneId,final IResultCallback callback) {
		if(mUserInfo != null){
			new Thread(new Runnable(){				
				@Override
				public void run() {
					Boolean ret = WSCommand.exeScene(mUserInfo.getSessionId(), sceneId);
					// Exactly one scene is marked current, and scene listeners are notified, only
					// after the server accepts the change. The callback gets the raw result (null,
					// false or true) plus the scene id in every case.
					if(ret != null && ret){
						if(mSceneInfoList != null){
							for(SceneInfo i: mSceneInfoList.getT_SceneInfo()){
								i.setCurrent(i.getSceneId().equals(sceneId));
							}
						}
						
						for(ICurrentSceneChange l : mICurrentSceneChangeList){
							l.onDataChange();
						}
					}
					
					callback.onResult(ret,sceneId,null);
				}}).start();
		}else{
			callback.onResult(null, null, null);
		}
	}

	@Override
	public boolean isTaskFull() {
		// Missing user or task data counts as full, so callers treat unknown state as having no
		// room. For example, a limit of 5 with 5 cached tasks returns true.
		if(mUserInfo == null || mTaskInfoList == null){
			return true;
		}
		
		return mUserInfo.getMaxTaskCount() <=  mTaskInfoList.getT_TaskInfo().size();
	}

	@Override
	public void getAllTask(boolean updateFromServer,final IResultCallback callback) {
		// Passing true drops the cache and forces a fetch. A null reply from the server is stored
		// as is, so the next call fetches again.
		if(updateFromServer){
			mTaskInfoList = null;
		}
		
		if(mTaskInfoList == null){
			new Thread(new Runnable(){	

				@Override
				public void run() {
					mTaskInfoList = WSCommand.getAllTask(mUserInfo.getSessionId());
					if(callback != null){
						callback.onResult(mTaskInfoList, null, null);
					}
				}}).start();
		}else{
			if(callback != null){
				callback.onResult(mTaskInfoList, null, null);
			}
		}
	}

	@Override
	public void AddSceneDataChange(String id) {
		synchronized (mChangedSceneIds) {
			// Adding an id that is already queued has no effect, so a scene is uploaded once
			// however often it is edited.
			if(!mChangedSceneIds.contains(id)){
				mChangedSceneIds.add(id);
			}
		}
	}
	
	@Override
	public void deleteTaskById(final int id,final IResultCallback callback) {
		if(mTaskInfoList != null){
			new Thread(new Runnable(){	

				@Override
				public void run() {
					Boolean ret = WSCommand.deleteTask(mUserInfo.getSessionId(), id);
					// The cached task is removed only when the server confirms the deletion. The
					// break right after the remove keeps the for-each loop from stepping past the
					// list it just changed.
					if(ret != null && ret){
						for(TaskInfo i : mTaskInfoList.getT_TaskInfo()){
							if(i.getTaskId() == id){
								mTaskInfoList.getT_TaskInfo().remove(i);
								break;
							}
						}
						
						if(mITaskChange != null){
							mITaskChange.onDataChange();
						}
					}
					
					if(callback != null){
						callback.onResult(ret, null, null);
					}
				}}).start();			
		}else{
			callback.onResult(null, null, null);
		}
	}

	@Override
	public void addTask(final String taskName, final int taskType,
			final int sceneType, final Date exeTime,
			final List<Integer> excDay,
			final int sceneId,final String sceneName,
			final SceneDataList sceneList,final IResultCallback callback) {
		// The TaskInfo is built on the caller's thread from the user's Daid. The returned task is
		// handed to the callback but is not put into mTaskInfoList.
		final TaskInfo ftask = mUserInfo != null ? new TaskInfo(mUserInfo.getDaid(), taskName, taskType, 
				sceneType, exeTime, excDay, sceneId,sceneName,sceneList) : null;
		if(mUserInfo != null){
			new Thread(new Runnable(){	

				@Override
				public void run() {
					TaskInfo info = WSCommand.addTask(mUserInfo.getSessionId(), ftask);
					
					if(callback != null){
						callback.onResult(info, null, null);
					}
				}}).start();			
		}else{
			callback.onResult(null, null, null);
		}
	}

	@Override
	public void updateTask(final TaskInfo task,final IResultCallback callback) {
		if(mUserInfo != null){
			new Thread(new Runnable(){	

				@Override
				public void run() {
					Boolean ret = WSCommand.updateTask(mUserInfo.getSessionId(), task);
					
					if(callback != null){
						callback.onResult(ret, null, null);
					}
				}}).start();			
		}else{
			callback.onResult(null, null, null);
		}
		
	}

	@Override
	public void registerTaskChangeListener(ITaskChange l) {
		mITaskChange = l;
		
	}

	@Override
	public Device getDeviceById(int id) {
		// Returns null when the device list is missing or empty, or when no device has this id.
		if(mDeviceInfoList != null && mDeviceInfoList.getT_Device() != null && 
				mDeviceInfoList.getT_Device().size() >0 ){
			for(Device i : mDeviceInfoList.getT_Device()){
				if(i.getId() == id){
					return i;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Loads devices first, then scenes, and returns false at the first null reply so that a
	 * partial load is reported. Each scene is then given a SceneDataList built over all the user's
	 * devices. When the server's data for that scene exists and its info state is true, Utils
	 * copies the server values into it; otherwise the scene keeps the unfilled list. This makes
	 * one server request per scene.
	 */
	private boolean init() {
		mDeviceInfoList = WSCommand.getUserDevice(mUserInfo.getSessionId());
		if(mDeviceInfoList==null){
			return false;
		}
		
		mSceneInfoList = WSCommand.getSceneInfo(mUserInfo.getSessionId());
		if(mSceneInfoList == null){
			return false;
		}
		
		// This records whether the server marked any scene as current, which decides the fallback
		// below.
		boolean bCurrentExist = false;
		for(SceneInfo i :mSceneInfoList.getT_SceneInfo()){
			if(i.isCurrent()){
				bCurrentExist = true;
			}
			SceneDataList sceneDataList = WSCommand.getSceneData(mUserInfo.getSessionId(), i.getSceneId());
			if(sceneDataList != null && sceneDataList.getInfoState()){
				
				SceneDataList fakeList = new SceneDataList(mDeviceInfoList,i.getSceneId());
				Utils.getInstance(null).fillSceneDataWithValues(sceneDataList, fakeList);
				
				i.setObsListData(fakeList);
				
			}else{
				SceneDataList fakeList = new SceneDataList(mDeviceInfoList,i.getSceneId());
				i.setObsListData(fakeList);
			}
		}
		
		// If the server marks no scene current, the first becomes current; a home without scenes
		// has none.
		if(!bCurrentExist && !mSceneInfoList.getT_SceneInfo().isEmpty()){
			SceneInfo first = mSceneInfoList.getT_SceneInfo().get(0);
			first.setCurrent(true);
		}
		
		return true;
	}
	
	

	@Override
	public void updateSceneData(final IResultCallback callback) {
		
		if(mSceneInfoList != null){
			new Thread(new Runnable(){	

				@Override
				public void run() {
					Boolean ret = true;
					String[] ids;
					// The queue is copied and cleared under the lock, so ids added during the
					// upload wait for the next call instead of being sent twice.
					synchronized (mChangedSceneIds) {
						ids = mChangedSceneIds.toArray(new String[mChangedSceneIds.size()]);
						mChangedSceneIds.clear();
					}
					// ret keeps the outcome of the last scene tried: it stays true when nothing
					// was queued, and the loop stops at the first scene that fails both update and
					// add.
					for(int i = 0; i<ids.length; i++){
						SceneInfo sceneInfo = getSceneInfoById(ids[i]);
						
						// fall back to adding the scene data when the update is rejected
						ret = WSCommand.updateSceneData(mUserInfo.getSessionId(), sceneInfo.getObsListData());
						if(ret == null || !ret){
							ret =WSCommand.addSceneData(mUserInfo.getSessionId(), sceneInfo.getObsListData());
							if(ret == null || !ret){
								break;
							}
						}						
					}
					
					if(callback != null){
						callback.onResult(ret, null, null);
					}
				}
			}).start();
		}else{
			if(callback != null){
				callback.onResult(null, null, null);
			}
		}
	}

	@Override
	public DeviceList getUserDevice() {
		return mDeviceInfoList;
	}

	@Override
	public UserInfo getUserInfo() {
		return mUserInfo;
	}

	@Override
	public void getWarningReadKeyInfo(final String devId,final IResultCallback callback) {
		
		// Only an empty cache triggers a request. After that, every call is answered from
		// mWarningReadkeylist.
		if(mWarningReadkeylist == null){
			new Thread(new Runnable(){

				@Override
				public void run() {
					ReadkeyList readkeyList = WSCommand.getReadkeyInfo(mUserInfo.getSessionId(),devId);
					// Only keys in the alarm and alarm-file categories are kept. An empty or null
					// reply leaves the cache null, so the next call asks the server again.
					if(!ReadkeyList.isEmpty(readkeyList)){
						List<Readkey> keys = new ArrayList<Readkey>();
						for(Readkey key : readkeyList.getT_Stor_Readkey_Deatail()){
							if(key.getCategoryType() == Readkey.READKEY_CATEGORY_ISALARM || 
									key.getCategoryType() == Readkey.READKEY_CATEGORY_ALARMFILE){
								keys.add(key);
							}
						}
						
						mWarningReadkeylist = new ReadkeyList(keys);
					}
					
					if(callback != null){
						callback.onResult(mWarningReadkeylist, null, null);
					}
				}}).start();
		}else{
			if(callback != null){
				callback.onResult(mWarningReadkeylist, null, null);
			}
		}
	}

	@Override
	public void getReadKeyInfo(final String devId, final IResultCallback callback) {
		new Thread(new Runnable(){

			@Override
			public void run() {
				// Nothing is cached here, so each call makes a fresh server request for the given
				// device.
				ReadkeyList readkeylist = WSCommand.getReadkeyInfo(mUserInfo.getSessionId(),devId);
				if(callback != null){
					callback.onResult(readkeylist, null, null);
				}
			}}).start();
	}

	@Override
	public void getReadkeyHistory(final String strReadKeyId,
			final int iRecordCount, final IResultCallback callback) {
		new Thread(new Runnable(){

			@Override
			public void run() {
				ReadkeyList readkeyList = WSCommand.getReadkeyHistory(mUserInfo.getSessionId(),strReadKeyId, iRecordCount);
				if(callback != null){
					callback.onResult(readkeyList, null, null);
				}
			}}).start();
		
	}
	
	@Override
	public ReadkeyList getReadkeyHistory(final String strReadKeyId,
			final int iRecordCount) {
		// Unlike the callback overload, this runs on the caller's thread and blocks until
		// WSCommand returns.
		return WSCommand.getReadkeyHistory(mUserInfo.getSessionId(),strReadKeyId, iRecordCount);
	}
	
	@Override
	public ReadkeyList getReadkeyHistory(final String strReadKeyId,
			final int iRecordCount,final String strKeyValue) {
		// This also blocks on the caller's thread and passes strKeyValue on to the value-filtered
		// history request.
		return WSCommand.getReadkeyHistoryWithValue(mUserInfo.getSessionId(),strReadKeyId, 
				iRecordCount,strKeyValue);
	}

	@Override
	public void sendDeviceCmd(final String daId, final String deviceType, final String value,final IResultCallback callback) {
		new Thread(new Runnable(){
			@Override
			public void run() {
				Boolean ret = WSCommand.sendCmdToDevice(mUserInfo.getSessionId(),daId,deviceType,value);
				if(callback != null){
					callback.onResult(ret, null, null);
				}
			}}).start();
	}

	@Override
	public void sendTerminalCmd(final String cmdValue, final IResultCallback callback) {
		new Thread(new Runnable(){
			@Override
			public void run() {
				Boolean ret = WSCommand.sendCmdToTerminal(mUserInfo.getSessionId(),cmdValue);
				if(callback != null){
					callback.onResult(ret, null, null);
				}
			}}).start();
	}

	@Override
	public DeviceList getUserEditableDevice() {
		// Builds a new DeviceList holding only devices with at least one dev type. The Device
		// objects added are the same ones held in the cache.
		List<Device> list = mDeviceInfoList.getT_Device(); 
		DeviceList destList = new DeviceList();
		for(Device device : list){
			if(device.getDevTypeList() == null || device.getDevTypeList().size() <= 0){
				continue;
			}
			destList.getT_Device().add(device);
		}
		
		return destList;
	}

	@Override
	public TaskInfo getTaskById(int id) {
		if(mTaskInfoList != null){
			List<TaskInfo> infoList = mTaskInfoList.getT_TaskInfo();
			for(TaskInfo info : infoList){
				if(info.getTaskId() == id){
					return info;
				}
			}
		}
		
		return null;
	}

	@Override
	public void testData(final IResultCallback callback) {
		new Thread(new Runnable(){
			@Override
			public void run() {
				String ret = WSCommand.testData(mUserInfo.getSessionId());
				if(callback != null){
					callback.onResult(ret, null, null);
				}
			}}).start();
	}

	@Override
	public void registerCurrentSceneChangeListener(ICurrentSceneChange l) {
		mICurrentSceneChangeList.add(l);
	}

	@Override
	public void unregisterCurrentSceneChangeListener(ICurrentSceneChange l) {
		mICurrentSceneChangeList.remove(l);
	}

	@Override
	public void setDeviceWarningById(int id, boolean warning) {
		List<Device> list = mDeviceInfoList.getT_Device();
		// The loop does not stop at the first match, so every device with this id gets the flag.
		for(Device device : list){
			if(device.getId() == id){
				device.setWarning(warning);
			}
		}
	}

	@Override
	public void notifySceneInfoChange() {
		// Lets code that edited scene info outside setCurrentScene notify the same listeners.
		for(ICurrentSceneChange l : mICurrentSceneChangeList){
			l.onDataChange();
		}
	}
	
	@Override
	public void addWarningKey(Readkey key) {
		List keyList = mWarningKeys.get(key.getReadkey());
		if(keyList == null){
			keyList = new ArrayList<Readkey>();
			mWarningKeys.put(key.getReadkey(), keyList);
		}
		
		// The newest warning goes to the front, and the trim below removes from the end. With 10
		// stored, an 11th goes to the front and the oldest, now at index 10, is dropped.
		keyList.add(0, key);
		
		// keep only the 10 most recent warnings per key
		while(keyList.size() > 10){
			keyList.remove(keyList.size()-1);
		}
	}

	@Override
	public List<Readkey> getCurWarningKeyList(Readkey key) {
		// An unseen key gets an empty list that is stored in the map, so the caller holds the same
		// live list that addWarningKey fills later.
		List<Readkey> keyList = mWarningKeys.get(key.getReadkey());
		if(keyList == null){
			keyList = new ArrayList<Readkey>();
			mWarningKeys.put(key.getReadkey(), keyList);
		}
		
		return keyList;
	}

}
