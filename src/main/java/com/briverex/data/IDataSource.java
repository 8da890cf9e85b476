/*
 * Sets out the session data layer that screens use. login and init fill in the user, devices and
 * scenes, and device commands, readkeys, tasks, scenes and warnings then work on that state.
 * Methods that take an IResultCallback return at once and deliver their result later; the others
 * return their value directly.
 */
package com.briverex.data;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.TaskInfo;
import cn.com.evtetro.UserInfo;

import java.util.Date;
import java.util.List;

public interface IDataSource {
	/**
	 * Server calls made after this take their session id from the user that this login produces.
	 */
	void login(String name,String password,IResultCallback callback);
	void modifyPassword(String name,String passwordOld,String passwordNew,IResultCallback callback);
	String getLastError();
	UserInfo getUserInfo();
	int getCategory();
	DeviceList getUserDevice();
	DeviceList getUserEditableDevice();
	Device getDeviceById(int id);
	void sendDeviceCmd(String daId,String deviceType,String value,IResultCallback callback);
	void sendTerminalCmd(String cmdValue,IResultCallback callback);
	void getWarningReadKeyInfo(String daid,IResultCallback callback);
	void getReadKeyInfo(String daid,IResultCallback callback);
	void getReadkeyHistory(String strReadKeyId,int iRecordCount,IResultCallback callback);
	ReadkeyList getReadkeyHistory(String strReadKeyId,int iRecordCount);
	ReadkeyList getReadkeyHistory(String strReadKeyId,int iRecordCount,String strKeyValue);
	/**
	 * Loads devices and scenes after login and reports null when nobody is logged in, otherwise
	 * true or false.
	 */
	void init(IResultCallback callback);
	//Tasks
	void getAllTask(boolean updateFromServer,IResultCallback callback);
	void deleteTaskById(int id,IResultCallback callback);
	void addTask(String taskName, int taskType, int sceneType,
			Date exeTime, List<Integer> excDay, int sceneId,String sceneName,SceneDataList sceneList
			,IResultCallback callback);
	void registerTaskChangeListener(ITaskChange l);
	//Scenes
	SceneInfoList getUserScene();
	void setCurrentScene(String sceneId,IResultCallback callback);
	/**
	 * Uploads every scene queued through AddSceneDataChange, falling back to adding a scene's data
	 * when an update is rejected.
	 */
	void updateSceneData(IResultCallback callback);
	void AddSceneDataChange(String id);
	void registerCurrentSceneChangeListener(ICurrentSceneChange l);
	void unregisterCurrentSceneChangeListener(ICurrentSceneChange l);
	
	/**
	 * Returns true when the user's task limit is reached, and also when the user or task state is
	 * unknown.
	 */
	boolean isTaskFull();
	
	void updateTask(TaskInfo task,IResultCallback callback);
	TaskInfo getTaskById(int id);
	void testData(IResultCallback callback);
	void setDeviceWarningById(int id,boolean warning);
	void notifySceneInfoChange();
	/**
	 * Adds a warning to the front of its key's history, keeping at most ten.
	 */
	void addWarningKey(Readkey key);
	/**
	 * Returns the live history list for the key, creating an empty one if none exists.
	 */
	List<Readkey> getCurWarningKeyList(Readkey key);
}
