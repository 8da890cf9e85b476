/*
 * Static facade over the PadWebServerSoap client. Each public method gets a port through
 * getPadWebServerSoap, forwards its arguments to one service operation and returns the result
 * unchanged. Most operations come in pairs: the shorter overload delegates to the longer one with
 * a null strErrMsg, so callers that want the service's error text pass a StringBuffer and others
 * omit it. Most operations take a session id string as their first argument. Login and
 * modifyPWUnLogin instead work from a set-top box id and password. The class holds no fields, so
 * calls share no client-side state.
 */
package com.briverex.command;

import cn.com.evtetro.CmdValueList;
import cn.com.evtetro.DevTypeDefineList;
import cn.com.evtetro.DevTypeList;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.DeviceParamKeyList;
import cn.com.evtetro.FeelingTypeList;
import cn.com.evtetro.PadWebServer;
import cn.com.evtetro.PadWebServerSoap;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.TaskInfo;
import cn.com.evtetro.TaskInfoList;
import cn.com.evtetro.UserInfo;

/**
 * All members are static, so callers use it without creating an instance.
 */
public class WSCommand {

    /**
     * Constructs a new PadWebServer on every call and returns its getPadWebServerSoap12 port, so
     * no client object is cached between operations; each method below calls this once per
     * request.
     */
    private static PadWebServerSoap getPadWebServerSoap() {
        return new PadWebServer().getPadWebServerSoap12();
    }

    /**
     * Passes the session id straight through and returns the service's error string; unlike most
     * methods here it has no strErrMsg variant.
     */
    public static String getLastError(String strSessionId) {
        return getPadWebServerSoap().getLastError(strSessionId);
    }

    /**
     * Authenticates by set-top box id and password; when non-null, strErrMsg is handed to the
     * service for error text. On the returned UserInfo, getInfoState is true only for state 1, and
     * getErrStateStringId maps other states to a message resource.
     */
    public static UserInfo login(String strSetBoxId, String strPassword, StringBuffer strErrMsg) {
        return getPadWebServerSoap().userInfoLogin(strSetBoxId, strPassword, strErrMsg);
    }

    /**
     * Same login with a null error buffer, so the caller receives no error text from the service.
     */
    public static UserInfo login(String strSetBoxId, String strPassword) {
        return login(strSetBoxId, strPassword, null);
    }

    public static Boolean logout(String strSessionId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().userLoginOut(strSessionId, strErrMsg);
    }

    public static Boolean logout(String strSessionId) {
        return logout(strSessionId, null);
    }

    /**
     * Changes the password within a logged-in session and returns a Boolean, whereas
     * modifyPWUnLogin below works from the box id and old password and returns a String.
     */
    public static Boolean modifyPW(String strSessionId, String strPwd, StringBuffer strErrMsg) {
        return getPadWebServerSoap().modifyPWD(strSessionId, strPwd, strErrMsg);
    }

    public static Boolean modifyPW(String strSessionId, String strPwd) {
        return modifyPW(strSessionId, strPwd, null);
    }

    public static String modifyPWUnLogin(String strSetBoxID, String strOldPassword, String strNewPassword, StringBuffer strErrMsg){
        return getPadWebServerSoap().modifyPWDUnLogin(strSetBoxID, strOldPassword, strNewPassword, strErrMsg);
    }

    public static String modifyPWUnLogin(String strSetBoxID, String strOldPassword, String strNewPassword){
        return modifyPWUnLogin(strSetBoxID, strOldPassword, strNewPassword, null);
    }

    public static SceneInfoList getSceneInfo(String strSessionId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoGetUserSceneInfo(strSessionId, strErrMsg);
    }

    public static SceneInfoList getSceneInfo(String strSessionId) {
        return getSceneInfo(strSessionId, null);
    }

    /**
     * Returns the SceneInfo the service sends back, not the object passed in.
     */
    public static SceneInfo addSceneInfo(String strSessionId, SceneInfo sceneInfo, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoAddSceneInfo(strSessionId, sceneInfo, strErrMsg);
    }

    public static SceneInfo addSceneInfo(String strSessionId, SceneInfo sceneInfo) {
        return addSceneInfo(strSessionId, sceneInfo, null);
    }

    public static Boolean deleteSceneInfo(String strSessionId, String strSceneId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoDelete(strSessionId, strSceneId, strErrMsg);
    }

    public static Boolean deleteSceneInfo(String strSessionId, String strSceneId) {
        return deleteSceneInfo(strSessionId, strSceneId, null);
    }

    /**
     * Scene data is fetched per scene id, while add and update below send a whole SceneDataList in
     * one call.
     */
    public static SceneDataList getSceneData(String strSessionId, String strSceneId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoGetSceneData(strSessionId, strSceneId, strErrMsg);
    }

    public static SceneDataList getSceneData(String strSessionId, String strSceneId) {
        return getSceneData(strSessionId, strSceneId, null);
    }

    public static Boolean addSceneData(String strSessionId, SceneDataList sceneDataList, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoAddSceneData(strSessionId, sceneDataList, strErrMsg);
    }

    public static Boolean addSceneData(String strSessionId, SceneDataList sceneDataList) {
        return addSceneData(strSessionId, sceneDataList, null);
    }

    public static Boolean updateSceneData(String strSessionId, SceneDataList sceneDataList, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sceneInfoUpdateSceneData(strSessionId, sceneDataList, strErrMsg);
    }

    public static Boolean updateSceneData(String strSessionId, SceneDataList sceneDataList) {
        return updateSceneData(strSessionId, sceneDataList, null);
    }

    /**
     * Always sends the literal "0" as the third argument of sendSceneExeToDevice; callers cannot
     * pick another value through this wrapper.
     */
    public static Boolean exeScene(String strSessionId, String strSceneId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sendSceneExeToDevice(strSessionId, strSceneId, "0", strErrMsg);
    }

    public static Boolean exeScene(String strSessionId, String strSceneId) {
        return exeScene(strSessionId, strSceneId, null);
    }

    public static DeviceList getUserDevice(String strSessionid, StringBuffer strErrMsg) {
        return getPadWebServerSoap().deviceGetUserDevice(strSessionid, strErrMsg);
    }

    public static DeviceList getUserDevice(String strSessionid) {
        return getUserDevice(strSessionid, null);
    }

    /**
     * Uses a separate service operation from getUserDevice, deviceGetUserEditableDevice, rather
     * than filtering that method's list on the client.
     */
    public static DeviceList getUserEditableDevice(String strSessionId, StringBuffer strErrMsg){
        return getPadWebServerSoap().deviceGetUserEditableDevice(strSessionId, strErrMsg);
    }

    public static DeviceList getUserEditableDevice(String strSessionId){
        return getUserEditableDevice(strSessionId, null);
    }

    public static TaskInfoList getAllTask(String strSessionId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().taskInfoGetAllTask(strSessionId, strErrMsg);
    }

    public static TaskInfoList getAllTask(String strSessionId) {
        return getAllTask(strSessionId, null);
    }

    /**
     * Like addSceneInfo, returns the TaskInfo the service sends back rather than the argument.
     */
    public static TaskInfo addTask(String strSessionId, TaskInfo taskInfo, StringBuffer strErrMsg) {
        return getPadWebServerSoap().taskInfoAddTask(strSessionId, taskInfo, strErrMsg);
    }

    public static TaskInfo addTask(String strSessionId, TaskInfo taskInfo) {
        return addTask(strSessionId, taskInfo, null);
    }

    public static Boolean updateTask(String strSessionId, TaskInfo taskInfo, StringBuffer strErrMsg) {
        return getPadWebServerSoap().taskInfoUpdateTask(strSessionId, taskInfo, strErrMsg);
    }

    public static Boolean updateTask(String strSessionId, TaskInfo taskInfo) {
        return updateTask(strSessionId, taskInfo, null);
    }

    /**
     * Tasks are deleted by integer id, unlike scenes, which are deleted by string id.
     */
    public static Boolean deleteTask(String strSessionId, int iTaskId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().taskInfoDeleteTask(strSessionId, iTaskId, strErrMsg);
    }

    public static Boolean deleteTask(String strSessionId, int iTaskId) {
        return deleteTask(strSessionId, iTaskId, null);
    }

    /**
     * Fixes the third argument of deviceGetDeviceParamKeyByDevMacID at 1; only the session id and
     * device MAC id come from the caller.
     */
    public static ReadkeyList getReadkeyInfo(String strSessionId, String strDevMacId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().deviceGetDeviceParamKeyByDevMacID(strSessionId, strDevMacId, 1, strErrMsg);
    }

    public static ReadkeyList getReadkeyInfo(String strSessionId, String strDevMacId) {
        return getReadkeyInfo(strSessionId, strDevMacId, null);
    }

    /**
     * Reorders arguments for readKeyHistroySelectRecent, which takes the read key id and record
     * count before the session id, and passes an empty string as the key value.
     */
    public static ReadkeyList getReadkeyHistory(String strSessionId, String strReadKeyId, int iRecordCount, StringBuffer strErrMsg) {
        return getPadWebServerSoap().readKeyHistroySelectRecent(strReadKeyId, iRecordCount, strSessionId, "", strErrMsg);
    }

    public static ReadkeyList getReadkeyHistory(String strSessionId, String strReadKeyId, int iRecordCount) {
        return getReadkeyHistory(strSessionId, strReadKeyId, iRecordCount, null);
    }

    /**
     * Differs from getReadkeyHistory only in passing strKeyValue instead of the empty string; it
     * has no overload taking strErrMsg and always passes null for it.
     */
    public static ReadkeyList getReadkeyHistoryWithValue(String strSessionId, String strReadKeyId, int iRecordCount, String strKeyValue) {
        return getPadWebServerSoap().readKeyHistroySelectRecent(strReadKeyId, iRecordCount, strSessionId, strKeyValue, null);
    }

    /**
     * Forwards the MAC id, parameter type and value unchanged to sendParamCmdToDevice; nothing is
     * checked or converted here.
     */
    public static Boolean sendCmdToDevice(String strSessionId, String strMacid, String strParamType, String strParamValue, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sendParamCmdToDevice(strSessionId, strMacid, strParamType, strParamValue, strErrMsg);
    }

    public static Boolean sendCmdToDevice(String strSessionId, String strMacid, String strParamType, String strParamValue) {
        return sendCmdToDevice(strSessionId, strMacid, strParamType, strParamValue, null);
    }

    /**
     * Sends one command string for the whole session rather than for a single device MAC id.
     */
    public static Boolean sendCmdToTerminal(String strSessionId, String strCmdValue, StringBuffer strErrMsg) {
        return getPadWebServerSoap().sendCmdToTerminal(strSessionId, strCmdValue, strErrMsg);
    }

    public static Boolean sendCmdToTerminal(String strSessionId, String strCmdValue) {
        return sendCmdToTerminal(strSessionId, strCmdValue, null);
    }

    /**
     * Like getLastError, takes only the session id and has no strErrMsg variant.
     */
    public static String testData(String strSessionId) {
        return getPadWebServerSoap().testData(strSessionId);
    }

    public static DevTypeDefineList getUserDeviceParamKeyByType(String strSessionId, String strTypes, StringBuffer strErrMsg) {
        return getPadWebServerSoap().deviceGetUserDeviceParamKeyByType(strSessionId, strTypes, strErrMsg);
    }

    public static DevTypeDefineList getUserDeviceParamKeyByType(String strSessionId, String strTypes) {
        return getUserDeviceParamKeyByType(strSessionId, strTypes, null);
    }

    /**
     * Starts with a capital letter, unlike the other methods; renaming it means changing every
     * caller.
     */
    public static CmdValueList SelectValueByKey(String strSessionId, String strValueKey, StringBuffer strErrMsg) {
        return getPadWebServerSoap().cmdValueDefineSelectByKey(strSessionId, strValueKey, strErrMsg);
    }

    public static CmdValueList SelectValueByKey(String strSessionId, String strValueKey) {
        return SelectValueByKey(strSessionId, strValueKey, null);
    }

    /**
     * Returns a FeelingTypeList from cmdGetDevTypeDefine, and strFTypes and strReadKey pass
     * through unchanged.
     */
    public static FeelingTypeList getDevType(String strSessionId, String strFTypes, String strReadKey, StringBuffer strErrMsg) {
        return getPadWebServerSoap().cmdGetDevTypeDefine(strSessionId, strFTypes, strReadKey, strErrMsg);
    }

    public static FeelingTypeList getDevType(String strSessionId, String strFTypes, String strReadKey) {
        return getDevType(strSessionId, strFTypes, strReadKey, null);
    }

    /**
     * The wrapper names do not match the operations: getReadkeyByType calls
     * deviceGetDevTypeParamKey, and getDevTypeParamKey below calls deviceGetUserDeviceParamKey, so
     * choose by the operation called.
     */
    public static DevTypeList getReadkeyByType(String strSessionId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().deviceGetDevTypeParamKey(strSessionId, strErrMsg);
    }

    public static DevTypeList getReadkeyByType(String strSessionId) {
        return getReadkeyByType(strSessionId, null);
    }

    public static DeviceParamKeyList getDevTypeParamKey(String strSessionId, StringBuffer strErrMsg) {
        return getPadWebServerSoap().deviceGetUserDeviceParamKey(strSessionId, strErrMsg);
    }

    public static DeviceParamKeyList getDevTypeParamKey(String strSessionId) {
        return getDevTypeParamKey(strSessionId, null);
    }
}
