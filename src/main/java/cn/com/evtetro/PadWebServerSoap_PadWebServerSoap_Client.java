/*
 * Runs every operation of the PadWebServer SOAP service once, through the default port returned by
 * getPadWebServerSoap. main resolves the WSDL location from the first argument, trying a local
 * file first and then a URL, or falls back to PadWebServer.WSDL_LOCATION. It builds the service
 * from that location and SERVICE_NAME, then invokes each port method in a fixed order with empty
 * strings, null objects and zero ints, discarding the results. The order and arguments are the
 * same as in the SOAP 1.2 client; only the port getter differs.
 */
package cn.com.evtetro;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.jinouts.xml.namespace.QName;

/**
 * Final, with a private constructor, so the static main is its only entry point.
 */
public final class PadWebServerSoap_PadWebServerSoap_Client {

    /**
     * Qualified name handed with the chosen WSDL URL to the PadWebServer constructor.
     */
    private static final QName SERVICE_NAME = new QName("http://www.evtetro.com.cn/", "PadWebServer");

    private PadWebServerSoap_PadWebServerSoap_Client() {
    }

    /**
     * Because main throws Exception, the first call that fails stops the run before System.exit.
     */
    public static void main(String args[]) throws java.lang.Exception {
        // Used as is when no usable first argument is given.
        URL wsdlURL = PadWebServer.WSDL_LOCATION;
        // The first argument may name a local WSDL file or a WSDL URL
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // Checks the file system first, so an existing relative path is turned into a
                // file: URL before any URL parsing is tried.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    // A non-existent name without a protocol throws MalformedURLException here
                    // rather than falling back silently.
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // The default location stays in wsdlURL, since the failed branch never assigned
                // it, and execution continues.
                e.printStackTrace();
            }
        }
      
        PadWebServer ss = new PadWebServer(wsdlURL, SERVICE_NAME);
        // Uses the default SOAP port getter rather than getPadWebServerSoap12.
        PadWebServerSoap port = ss.getPadWebServerSoap();  
        
        {
        // Each block holds one call; its locals are scoped to the braces and its result is not
        // kept.
        java.lang.String _getLastError_sessionID = "";
        port.getLastError(_getLastError_sessionID);


        }
        {
        java.lang.String _deviceGetUserEditableDevice_sessionID = "";
        // errMsg is null in this and every later call that takes one.
        java.lang.StringBuffer _deviceGetUserEditableDevice_errMsg = null;
        port.deviceGetUserEditableDevice(_deviceGetUserEditableDevice_sessionID, _deviceGetUserEditableDevice_errMsg);


        }
        {
        java.lang.String _sendCmdToTerminal_sessionID = "";
        java.lang.String _sendCmdToTerminal_cmdValue = "";
        java.lang.StringBuffer _sendCmdToTerminal_errMsg = null;
        port.sendCmdToTerminal(_sendCmdToTerminal_sessionID, _sendCmdToTerminal_cmdValue, _sendCmdToTerminal_errMsg);


        }
        {
        java.lang.String _sceneInfoUpdateSceneData_sessionID = "";
        SceneDataList _sceneInfoUpdateSceneData_sceneDataList = null;
        java.lang.StringBuffer _sceneInfoUpdateSceneData_errMsg = null;
        port.sceneInfoUpdateSceneData(_sceneInfoUpdateSceneData_sessionID, _sceneInfoUpdateSceneData_sceneDataList, _sceneInfoUpdateSceneData_errMsg);


        }
        {
        java.lang.String _taskInfoAddTask_sessionID = "";
        TaskInfo _taskInfoAddTask_taskInfo = null;
        java.lang.StringBuffer _taskInfoAddTask_errMsg = null;
        port.taskInfoAddTask(_taskInfoAddTask_sessionID, _taskInfoAddTask_taskInfo, _taskInfoAddTask_errMsg);


        }
        {
        java.lang.String _sceneInfoGetSceneData_sessionID = "";
        java.lang.String _sceneInfoGetSceneData_sceneID = "";
        java.lang.StringBuffer _sceneInfoGetSceneData_errMsg = null;
        port.sceneInfoGetSceneData(_sceneInfoGetSceneData_sessionID, _sceneInfoGetSceneData_sceneID, _sceneInfoGetSceneData_errMsg);


        }
        {
        java.lang.String _deviceGetUserDeviceParamKeyByType_sessionID = "";
        java.lang.String _deviceGetUserDeviceParamKeyByType_types = "";
        java.lang.StringBuffer _deviceGetUserDeviceParamKeyByType_errMsg = null;
        port.deviceGetUserDeviceParamKeyByType(_deviceGetUserDeviceParamKeyByType_sessionID, _deviceGetUserDeviceParamKeyByType_types, _deviceGetUserDeviceParamKeyByType_errMsg);


        }
        {
        java.lang.String _userLoginOut_sessionID = "";
        java.lang.StringBuffer _userLoginOut_errMsg = null;
        // Logout comes before the login call further down, with the same empty session ID as all
        // the session-based calls.
        port.userLoginOut(_userLoginOut_sessionID, _userLoginOut_errMsg);


        }
        {
        java.lang.String _taskInfoGetAllTask_sessionID = "";
        java.lang.StringBuffer _taskInfoGetAllTask_errMsg = null;
        port.taskInfoGetAllTask(_taskInfoGetAllTask_sessionID, _taskInfoGetAllTask_errMsg);


        }
        {
        java.lang.String _deviceGetUserDeviceParamKey_sessionID = "";
        java.lang.StringBuffer _deviceGetUserDeviceParamKey_errMsg = null;
        port.deviceGetUserDeviceParamKey(_deviceGetUserDeviceParamKey_sessionID, _deviceGetUserDeviceParamKey_errMsg);


        }
        {
        java.lang.String _modifyPWD_sessionID = "";
        java.lang.String _modifyPWD_pwd = "";
        java.lang.StringBuffer _modifyPWD_errMsg = null;
        port.modifyPWD(_modifyPWD_sessionID, _modifyPWD_pwd, _modifyPWD_errMsg);


        }
        {
        java.lang.String _modifyPWDUnLogin_setBoxNo = "";
        java.lang.String _modifyPWDUnLogin_oldPwd = "";
        java.lang.String _modifyPWDUnLogin_pwd = "";
        java.lang.StringBuffer _modifyPWDUnLogin_errMsg = null;
        // Takes a box number, old password and new password instead of a session ID.
        port.modifyPWDUnLogin(_modifyPWDUnLogin_setBoxNo, _modifyPWDUnLogin_oldPwd, _modifyPWDUnLogin_pwd, _modifyPWDUnLogin_errMsg);


        }
        {
        java.lang.String _taskInfoUpdateTask_sessionID = "";
        TaskInfo _taskInfoUpdateTask_taskInfo = null;
        java.lang.StringBuffer _taskInfoUpdateTask_errMsg = null;
        port.taskInfoUpdateTask(_taskInfoUpdateTask_sessionID, _taskInfoUpdateTask_taskInfo, _taskInfoUpdateTask_errMsg);


        }
        {
        java.lang.String _sceneInfoDelete_sessionID = "";
        java.lang.String _sceneInfoDelete_sceneIDs = "";
        java.lang.StringBuffer _sceneInfoDelete_errMsg = null;
        port.sceneInfoDelete(_sceneInfoDelete_sessionID, _sceneInfoDelete_sceneIDs, _sceneInfoDelete_errMsg);


        }
        {
        java.lang.String _sceneInfoAddSceneInfo_sessionID = "";
        SceneInfo _sceneInfoAddSceneInfo_sceneInfo = null;
        java.lang.StringBuffer _sceneInfoAddSceneInfo_errMsg = null;
        port.sceneInfoAddSceneInfo(_sceneInfoAddSceneInfo_sessionID, _sceneInfoAddSceneInfo_sceneInfo, _sceneInfoAddSceneInfo_errMsg);


        }
        {
        java.lang.String _sendSearchDevice_sessionID = "";
        port.sendSearchDevice(_sendSearchDevice_sessionID);


        }
        {
        java.lang.String _userInfoLogin_setBoxID = "";
        java.lang.String _userInfoLogin_pwd = "";
        java.lang.StringBuffer _userInfoLogin_errMsg = null;
        // Login takes a box ID and password, not a session ID, and runs after most session-based
        // calls.
        port.userInfoLogin(_userInfoLogin_setBoxID, _userInfoLogin_pwd, _userInfoLogin_errMsg);


        }
        {
        java.lang.String _cmdGetDevTypeDefine_sessionID = "";
        java.lang.String _cmdGetDevTypeDefine_fTypes = "";
        java.lang.String _cmdGetDevTypeDefine_readKey = "";
        java.lang.StringBuffer _cmdGetDevTypeDefine_errMsg = null;
        port.cmdGetDevTypeDefine(_cmdGetDevTypeDefine_sessionID, _cmdGetDevTypeDefine_fTypes, _cmdGetDevTypeDefine_readKey, _cmdGetDevTypeDefine_errMsg);


        }
        {
        java.lang.String _sceneInfoAddSceneData_sessionID = "";
        SceneDataList _sceneInfoAddSceneData_sceneDataList = null;
        java.lang.StringBuffer _sceneInfoAddSceneData_errMsg = null;
        port.sceneInfoAddSceneData(_sceneInfoAddSceneData_sessionID, _sceneInfoAddSceneData_sceneDataList, _sceneInfoAddSceneData_errMsg);


        }
        {
        java.lang.String _testData_session = "";
        port.testData(_testData_session);


        }
        {
        int _testConnection_value = 0;
        // The single int argument is 0.
        port.testConnection(_testConnection_value);


        }
        {
        java.lang.String _deviceGetDevTypeParamKey_sessionID = "";
        java.lang.StringBuffer _deviceGetDevTypeParamKey_errMsg = null;
        port.deviceGetDevTypeParamKey(_deviceGetDevTypeParamKey_sessionID, _deviceGetDevTypeParamKey_errMsg);


        }
        {
        java.lang.String _sendParamCmdToDevice_sessionID = "";
        java.lang.String _sendParamCmdToDevice_devID = "";
        java.lang.String _sendParamCmdToDevice_paramType = "";
        java.lang.String _sendParamCmdToDevice_paramValue = "";
        java.lang.StringBuffer _sendParamCmdToDevice_errMsg = null;
        // Passes four empty strings for session, device ID, parameter type and value before
        // errMsg.
        port.sendParamCmdToDevice(_sendParamCmdToDevice_sessionID, _sendParamCmdToDevice_devID, _sendParamCmdToDevice_paramType, _sendParamCmdToDevice_paramValue, _sendParamCmdToDevice_errMsg);


        }
        {
        java.lang.String _sceneInfoGetUserSceneInfo_sessionID = "";
        java.lang.StringBuffer _sceneInfoGetUserSceneInfo_errMsg = null;
        port.sceneInfoGetUserSceneInfo(_sceneInfoGetUserSceneInfo_sessionID, _sceneInfoGetUserSceneInfo_errMsg);


        }
        {
        java.lang.String _readKeyHistroySelectRecent_readKeyID = "";
        int _readKeyHistroySelectRecent_recordCount = 0;
        java.lang.String _readKeyHistroySelectRecent_sessionID = "";
        java.lang.String _readKeyHistroySelectRecent_keyValue = "";
        java.lang.StringBuffer _readKeyHistroySelectRecent_errMsg = null;
        // readKeyID and the int recordCount (0) come before sessionID here, unlike the usual
        // session-first order.
        port.readKeyHistroySelectRecent(_readKeyHistroySelectRecent_readKeyID, _readKeyHistroySelectRecent_recordCount, _readKeyHistroySelectRecent_sessionID, _readKeyHistroySelectRecent_keyValue, _readKeyHistroySelectRecent_errMsg);


        }
        {
        java.lang.String _deviceGetUserDevice_sessionID = "";
        java.lang.StringBuffer _deviceGetUserDevice_errMsg = null;
        port.deviceGetUserDevice(_deviceGetUserDevice_sessionID, _deviceGetUserDevice_errMsg);


        }
        {
        java.lang.String _cmdValueDefineSelectByKey_sessionID = "";
        java.lang.String _cmdValueDefineSelectByKey_valueKey = "";
        java.lang.StringBuffer _cmdValueDefineSelectByKey_errMsg = null;
        port.cmdValueDefineSelectByKey(_cmdValueDefineSelectByKey_sessionID, _cmdValueDefineSelectByKey_valueKey, _cmdValueDefineSelectByKey_errMsg);


        }
        {
        java.lang.String _deviceGetDeviceParamKeyByDevMacID_sessionID = "";
        java.lang.String _deviceGetDeviceParamKeyByDevMacID_devMacID = "";
        int _deviceGetDeviceParamKeyByDevMacID_type = 0;
        java.lang.StringBuffer _deviceGetDeviceParamKeyByDevMacID_errMsg = null;
        // type is an int set to 0, placed after devMacID.
        port.deviceGetDeviceParamKeyByDevMacID(_deviceGetDeviceParamKeyByDevMacID_sessionID, _deviceGetDeviceParamKeyByDevMacID_devMacID, _deviceGetDeviceParamKeyByDevMacID_type, _deviceGetDeviceParamKeyByDevMacID_errMsg);


        }
        {
        java.lang.String _sendSceneExeToDevice_sessionID = "";
        java.lang.String _sendSceneExeToDevice_sceneID = "";
        java.lang.String _sendSceneExeToDevice_paramValue = "";
        java.lang.StringBuffer _sendSceneExeToDevice_errMsg = null;
        port.sendSceneExeToDevice(_sendSceneExeToDevice_sessionID, _sendSceneExeToDevice_sceneID, _sendSceneExeToDevice_paramValue, _sendSceneExeToDevice_errMsg);


        }
        {
        java.lang.String _taskInfoDeleteTask_sessionID = "";
        int _taskInfoDeleteTask_taskID = 0;
        java.lang.StringBuffer _taskInfoDeleteTask_errMsg = null;
        // The task is given by an int ID of 0, whereas the scene delete call above takes a string
        // of scene IDs.
        port.taskInfoDeleteTask(_taskInfoDeleteTask_sessionID, _taskInfoDeleteTask_taskID, _taskInfoDeleteTask_errMsg);


        }

        // Ends the JVM with status 0 only after all calls have returned normally.
        System.exit(0);
    }

}
