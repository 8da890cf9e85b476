/*
 * Declares a SOAP web service as a Java endpoint interface, with one abstract method per
 * operation, for a JAX-WS style runtime that reads the org.jinouts annotations. Each method ties a
 * Java signature to four things on the wire: an operation name, a SOAPAction URI, a request
 * wrapper class and a response wrapper class in this package. Each annotated parameter is also
 * tied to a named element. All methods except userInfoLogin, modifyPWDUnLogin and testConnection
 * take strSessionID. Most methods end with an unannotated StringBuffer, and results come back as
 * list or record types from this package, or as boxed Boolean, String or int.
 */
package cn.com.evtetro;

/**
 * The namespace literal here is repeated word for word in every WebResult, RequestWrapper,
 * WebMethod, ResponseWrapper and WebParam below. Each action URI is that namespace followed by the
 * operation name. Moving the service to another namespace therefore means editing every one of
 * them together, or messages will no longer match the elements the runtime expects. XmlSeeAlso
 * names ObjectFactory so that the binding context also loads the element factories for this
 * package's types.
 */
@org.jinouts.jws.WebService(targetNamespace = "http://www.padservice.example/", name = "PadWebServerSoap")
@org.jinouts.xml.bind.annotation.XmlSeeAlso({cn.com.evtetro.ObjectFactory.class})
public interface PadWebServerSoap {

    // The Java method name can change freely, but operationName and action fix what goes on the
    // wire. CmdGetDevTypeDefine and CmdGetDevTypeDefineResponse are the bean classes the runtime
    // fills and reads. The three String arguments travel as strSessionID, strFTypes and
    // strReadKey. strMessage has no WebParam, so its element name is left to the runtime rather
    // than set here. The Cmd_GetDevTypeDefineResult element is unmarshalled into a
    // FeelingTypeList.
    @org.jinouts.jws.WebResult(name = "Cmd_GetDevTypeDefineResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Cmd_GetDevTypeDefine", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.CmdGetDevTypeDefine")
    @org.jinouts.jws.WebMethod(operationName = "Cmd_GetDevTypeDefine", action = "http://www.padservice.example/Cmd_GetDevTypeDefine")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Cmd_GetDevTypeDefineResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.CmdGetDevTypeDefineResponse")
    public cn.com.evtetro.FeelingTypeList cmdGetDevTypeDefine(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strFTypes", targetNamespace = "http://www.padservice.example/")
        java.lang.String strFTypes,
        @org.jinouts.jws.WebParam(name = "strReadKey", targetNamespace = "http://www.padservice.example/")
        java.lang.String strReadKey,
        java.lang.StringBuffer strMessage
    );

    // Sends one key, strValueKey, with the session identifier and reads the
    // CmdValueDefine_SelectByKeyResult element back as a CmdValueList. The underscore in the wire
    // name is dropped from both the Java method and the wrapper class names, so a search for the
    // operation name finds only the annotation strings; operationName is the link between the two.
    @org.jinouts.jws.WebResult(name = "CmdValueDefine_SelectByKeyResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "CmdValueDefine_SelectByKey", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.CmdValueDefineSelectByKey")
    @org.jinouts.jws.WebMethod(operationName = "CmdValueDefine_SelectByKey", action = "http://www.padservice.example/CmdValueDefine_SelectByKey")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "CmdValueDefine_SelectByKeyResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.CmdValueDefineSelectByKeyResponse")
    public cn.com.evtetro.CmdValueList cmdValueDefineSelectByKey(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strValueKey", targetNamespace = "http://www.padservice.example/")
        java.lang.String strValueKey,
        java.lang.StringBuffer strMessage
    );

    // Takes only the session identifier and the message buffer, so the caller chooses nothing
    // beyond the session. Compare deviceGetUserDeviceParamKeyByType, which narrows the request
    // with a strTypes string and returns a different list type, DevTypeDefineList.
    @org.jinouts.jws.WebResult(name = "Device_GetDevTypeParamKeyResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetDevTypeParamKey", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetDevTypeParamKey")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetDevTypeParamKey", action = "http://www.padservice.example/Device_GetDevTypeParamKey")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetDevTypeParamKeyResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetDevTypeParamKeyResponse")
    public cn.com.evtetro.DevTypeList deviceGetDevTypeParamKey(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // iType is a primitive int, so it is always sent and cannot be left out; a caller with no type
    // in mind still passes a number, and 0 goes out as 0. The result has the same ReadkeyList type
    // as readKeyHistroySelectRecent returns, so code that consumes one reply can take the other
    // without conversion.
    @org.jinouts.jws.WebResult(name = "Device_GetDeviceParamKeyByDevMacIDResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetDeviceParamKeyByDevMacID", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetDeviceParamKeyByDevMacID")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetDeviceParamKeyByDevMacID", action = "http://www.padservice.example/Device_GetDeviceParamKeyByDevMacID")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetDeviceParamKeyByDevMacIDResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetDeviceParamKeyByDevMacIDResponse")
    public cn.com.evtetro.ReadkeyList deviceGetDeviceParamKeyByDevMacID(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strDevMacID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strDevMacID,
        @org.jinouts.jws.WebParam(name = "iType", targetNamespace = "http://www.padservice.example/")
        int iType,
        java.lang.StringBuffer strMessage
    );

    // Returns a DeviceList built from the Device_GetUserDeviceResult element.
    // deviceGetUserEditableDevice has the same parameters and return type, so the two cannot be
    // told apart at compile time. Only their operationName, action and wrapper strings decide
    // which server operation runs.
    @org.jinouts.jws.WebResult(name = "Device_GetUserDeviceResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetUserDevice", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDevice")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetUserDevice", action = "http://www.padservice.example/Device_GetUserDevice")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetUserDeviceResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDeviceResponse")
    public cn.com.evtetro.DeviceList deviceGetUserDevice(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // Session-only query whose result type, DeviceParamKeyList, no other method here uses. It
    // differs from deviceGetUserDeviceParamKeyByType in both the missing filter and the list type,
    // so their results cannot be combined directly.
    @org.jinouts.jws.WebResult(name = "Device_GetUserDeviceParamKeyResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetUserDeviceParamKey", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDeviceParamKey")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetUserDeviceParamKey", action = "http://www.padservice.example/Device_GetUserDeviceParamKey")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetUserDeviceParamKeyResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDeviceParamKeyResponse")
    public cn.com.evtetro.DeviceParamKeyList deviceGetUserDeviceParamKey(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // strTypes is passed through as a single String. Any list syntax inside it is defined by the
    // service, not by this interface, and nothing here checks it before sending. The reply is read
    // from Device_GetUserDeviceParamKeyByTypeResult into a DevTypeDefineList.
    @org.jinouts.jws.WebResult(name = "Device_GetUserDeviceParamKeyByTypeResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetUserDeviceParamKeyByType", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDeviceParamKeyByType")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetUserDeviceParamKeyByType", action = "http://www.padservice.example/Device_GetUserDeviceParamKeyByType")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetUserDeviceParamKeyByTypeResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserDeviceParamKeyByTypeResponse")
    public cn.com.evtetro.DevTypeDefineList deviceGetUserDeviceParamKeyByType(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strTypes", targetNamespace = "http://www.padservice.example/")
        java.lang.String strTypes,
        java.lang.StringBuffer strMessage
    );

    // Counterpart of deviceGetUserDevice with its own wrapper beans, DeviceGetUserEditableDevice
    // and DeviceGetUserEditableDeviceResponse. Both wrapper classes are named by className
    // strings, not compile-time references, so the compiler cannot detect a class name that does
    // not match a class in this package.
    @org.jinouts.jws.WebResult(name = "Device_GetUserEditableDeviceResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "Device_GetUserEditableDevice", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserEditableDevice")
    @org.jinouts.jws.WebMethod(operationName = "Device_GetUserEditableDevice", action = "http://www.padservice.example/Device_GetUserEditableDevice")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "Device_GetUserEditableDeviceResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.DeviceGetUserEditableDeviceResponse")
    public cn.com.evtetro.DeviceList deviceGetUserEditableDevice(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // Sends only the session identifier and returns the GetLastErrorResult text directly as the
    // method's value, with no StringBuffer parameter. The other String-returning calls are
    // modifyPWDUnLogin and testData.
    @org.jinouts.jws.WebResult(name = "GetLastErrorResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "GetLastError", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.GetLastError")
    @org.jinouts.jws.WebMethod(operationName = "GetLastError", action = "http://www.padservice.example/GetLastError")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "GetLastErrorResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.GetLastErrorResponse")
    public java.lang.String getLastError(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID
    );

    // Returns a boxed Boolean rather than boolean, so writing if (port.modifyPWD(...)) unboxes the
    // result and throws NullPointerException when it is null. Compare against Boolean.TRUE when a
    // missing value must count as false. Only the new password, strPwd, is sent, with the session;
    // unlike modifyPWDUnLogin, there is no old password.
    @org.jinouts.jws.WebResult(name = "ModifyPWDResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "ModifyPWD", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ModifyPWD")
    @org.jinouts.jws.WebMethod(operationName = "ModifyPWD", action = "http://www.padservice.example/ModifyPWD")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "ModifyPWDResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ModifyPWDResponse")
    public java.lang.Boolean modifyPWD(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strPwd", targetNamespace = "http://www.padservice.example/")
        java.lang.String strPwd,
        java.lang.StringBuffer strMessage
    );

    // Takes no strSessionID; it sends strSetBoxNo, strOldPwd and strPwd in that parameter order.
    // Its result is a String, not the Boolean that modifyPWD returns, so the two password calls
    // need separate result handling.
    @org.jinouts.jws.WebResult(name = "ModifyPWDUnLoginResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "ModifyPWDUnLogin", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ModifyPWDUnLogin")
    @org.jinouts.jws.WebMethod(operationName = "ModifyPWDUnLogin", action = "http://www.padservice.example/ModifyPWDUnLogin")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "ModifyPWDUnLoginResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ModifyPWDUnLoginResponse")
    public java.lang.String modifyPWDUnLogin(
        @org.jinouts.jws.WebParam(name = "strSetBoxNo", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSetBoxNo,
        @org.jinouts.jws.WebParam(name = "strOldPwd", targetNamespace = "http://www.padservice.example/")
        java.lang.String strOldPwd,
        @org.jinouts.jws.WebParam(name = "strPwd", targetNamespace = "http://www.padservice.example/")
        java.lang.String strPwd,
        java.lang.StringBuffer strMessage
    );

    // The only method whose strSessionID is not the first parameter: it comes third, after
    // strReadKeyID and iRecordCount. Arguments written by analogy with the other methods must be
    // reordered. Putting the session first still compiles, because the swapped slots are both
    // Strings, and it sends the values under the wrong element names. iRecordCount is a primitive
    // int and is always sent, including 0 or negative values.
    @org.jinouts.jws.WebResult(name = "ReadKeyHistroy_SelectRecentResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "ReadKeyHistroy_SelectRecent", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ReadKeyHistroySelectRecent")
    @org.jinouts.jws.WebMethod(operationName = "ReadKeyHistroy_SelectRecent", action = "http://www.padservice.example/ReadKeyHistroy_SelectRecent")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "ReadKeyHistroy_SelectRecentResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.ReadKeyHistroySelectRecentResponse")
    public cn.com.evtetro.ReadkeyList readKeyHistroySelectRecent(
        @org.jinouts.jws.WebParam(name = "strReadKeyID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strReadKeyID,
        @org.jinouts.jws.WebParam(name = "iRecordCount", targetNamespace = "http://www.padservice.example/")
        int iRecordCount,
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strKeyValue", targetNamespace = "http://www.padservice.example/")
        java.lang.String strKeyValue,
        java.lang.StringBuffer strMessage
    );

    // The list travels under the element name SceneDataList, with a capital letter, while the Java
    // parameter is sceneDataList. Only the WebParam name reaches the wire, so renaming the Java
    // parameter is harmless but changing the annotation alters the request. SceneDataList is also
    // what sceneInfoGetSceneData returns, so the types line up between reading and adding scene
    // data.
    @org.jinouts.jws.WebResult(name = "SceneInfo_AddSceneDataResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_AddSceneData", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoAddSceneData")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_AddSceneData", action = "http://www.padservice.example/SceneInfo_AddSceneData")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_AddSceneDataResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoAddSceneDataResponse")
    public java.lang.Boolean sceneInfoAddSceneData(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "SceneDataList", targetNamespace = "http://www.padservice.example/")
        cn.com.evtetro.SceneDataList sceneDataList,
        java.lang.StringBuffer strMessage
    );

    // Sends a SceneInfo under the element name SceneInfo and returns a SceneInfo rather than a
    // Boolean. The returned object is unmarshalled from the SceneInfo_AddSceneInfoResult element,
    // so it is a separate instance from the argument. Read any values the server assigned from the
    // return value, not from the object that was passed in.
    @org.jinouts.jws.WebResult(name = "SceneInfo_AddSceneInfoResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_AddSceneInfo", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoAddSceneInfo")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_AddSceneInfo", action = "http://www.padservice.example/SceneInfo_AddSceneInfo")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_AddSceneInfoResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoAddSceneInfoResponse")
    public cn.com.evtetro.SceneInfo sceneInfoAddSceneInfo(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "SceneInfo", targetNamespace = "http://www.padservice.example/")
        cn.com.evtetro.SceneInfo sceneInfo,
        java.lang.StringBuffer strMessage
    );

    // Takes the scene identifiers as one String, strSceneIDs, while sceneInfoGetSceneData and
    // sendSceneExeToDevice each take a single strSceneID. How several identifiers are joined is up
    // to the service; nothing here builds or checks the format. The boxed Boolean result needs the
    // same null care as modifyPWD.
    @org.jinouts.jws.WebResult(name = "SceneInfo_DeleteResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_Delete", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoDelete")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_Delete", action = "http://www.padservice.example/SceneInfo_Delete")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_DeleteResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoDeleteResponse")
    public java.lang.Boolean sceneInfoDelete(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strSceneIDs", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSceneIDs,
        java.lang.StringBuffer strMessage
    );

    // Reads one scene's data by strSceneID and returns the same SceneDataList type that
    // sceneInfoAddSceneData and sceneInfoUpdateSceneData accept. A read, edit and write of a
    // scene's data can therefore keep one Java type from end to end.
    @org.jinouts.jws.WebResult(name = "SceneInfo_GetSceneDataResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_GetSceneData", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoGetSceneData")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_GetSceneData", action = "http://www.padservice.example/SceneInfo_GetSceneData")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_GetSceneDataResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoGetSceneDataResponse")
    public cn.com.evtetro.SceneDataList sceneInfoGetSceneData(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strSceneID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSceneID,
        java.lang.StringBuffer strMessage
    );

    // Session-only listing that returns SceneInfoList, the collection counterpart of the single
    // SceneInfo used by sceneInfoAddSceneInfo. Like the other session-only queries, its only
    // arguments are strSessionID and the unannotated buffer.
    @org.jinouts.jws.WebResult(name = "SceneInfo_GetUserSceneInfoResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_GetUserSceneInfo", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoGetUserSceneInfo")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_GetUserSceneInfo", action = "http://www.padservice.example/SceneInfo_GetUserSceneInfo")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_GetUserSceneInfoResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoGetUserSceneInfoResponse")
    public cn.com.evtetro.SceneInfoList sceneInfoGetUserSceneInfo(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // Declared exactly like sceneInfoAddSceneData, with the same parameter types, wire names and
    // Boolean result. Only the SceneInfo_UpdateSceneData operationName, action and wrapper class
    // strings tell the runtime which operation to invoke. If those strings were left pointing at
    // the add operation after copying, the method would still compile and would call the add
    // operation.
    @org.jinouts.jws.WebResult(name = "SceneInfo_UpdateSceneDataResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SceneInfo_UpdateSceneData", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoUpdateSceneData")
    @org.jinouts.jws.WebMethod(operationName = "SceneInfo_UpdateSceneData", action = "http://www.padservice.example/SceneInfo_UpdateSceneData")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SceneInfo_UpdateSceneDataResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SceneInfoUpdateSceneDataResponse")
    public java.lang.Boolean sceneInfoUpdateSceneData(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "SceneDataList", targetNamespace = "http://www.padservice.example/")
        cn.com.evtetro.SceneDataList sceneDataList,
        java.lang.StringBuffer strMessage
    );

    // Sends a single command string, strCmdValue, with the session identifier. Unlike
    // sendParamCmdToDevice, it names no device. The result is a boxed Boolean.
    @org.jinouts.jws.WebResult(name = "SendCmdToTerminalResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SendCmdToTerminal", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendCmdToTerminal")
    @org.jinouts.jws.WebMethod(operationName = "SendCmdToTerminal", action = "http://www.padservice.example/SendCmdToTerminal")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SendCmdToTerminalResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendCmdToTerminalResponse")
    public java.lang.Boolean sendCmdToTerminal(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strCmdValue", targetNamespace = "http://www.padservice.example/")
        java.lang.String strCmdValue,
        java.lang.StringBuffer strMessage
    );

    // Takes four String parameters in a row: session, device identifier, parameter type and
    // parameter value. The compiler cannot catch transposed arguments. The server sees only the
    // WebParam names strDevID, strParamType and strParamValue, so an argument in the wrong
    // position arrives as a well-formed request carrying the wrong values.
    @org.jinouts.jws.WebResult(name = "SendParamCmdToDeviceResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SendParamCmdToDevice", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendParamCmdToDevice")
    @org.jinouts.jws.WebMethod(operationName = "SendParamCmdToDevice", action = "http://www.padservice.example/SendParamCmdToDevice")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SendParamCmdToDeviceResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendParamCmdToDeviceResponse")
    public java.lang.Boolean sendParamCmdToDevice(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strDevID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strDevID,
        @org.jinouts.jws.WebParam(name = "strParamType", targetNamespace = "http://www.padservice.example/")
        java.lang.String strParamType,
        @org.jinouts.jws.WebParam(name = "strParamValue", targetNamespace = "http://www.padservice.example/")
        java.lang.String strParamValue,
        java.lang.StringBuffer strMessage
    );

    // Sends a scene identifier and a strParamValue string. The parameter has the same wire name as
    // the one in sendParamCmdToDevice, but it belongs to a different request wrapper,
    // SendSceneExeToDevice, so changing one does not affect the other.
    @org.jinouts.jws.WebResult(name = "SendSceneExeToDeviceResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SendSceneExeToDevice", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendSceneExeToDevice")
    @org.jinouts.jws.WebMethod(operationName = "SendSceneExeToDevice", action = "http://www.padservice.example/SendSceneExeToDevice")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SendSceneExeToDeviceResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendSceneExeToDeviceResponse")
    public java.lang.Boolean sendSceneExeToDevice(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "strSceneID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSceneID,
        @org.jinouts.jws.WebParam(name = "strParamValue", targetNamespace = "http://www.padservice.example/")
        java.lang.String strParamValue,
        java.lang.StringBuffer strMessage
    );

    // Takes only the session identifier, with no trailing StringBuffer, and returns a boxed
    // Boolean. The methods without that buffer are this one, getLastError, testConnection and
    // testData.
    @org.jinouts.jws.WebResult(name = "SendSearchDeviceResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "SendSearchDevice", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendSearchDevice")
    @org.jinouts.jws.WebMethod(operationName = "SendSearchDevice", action = "http://www.padservice.example/SendSearchDevice")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "SendSearchDeviceResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.SendSearchDeviceResponse")
    public java.lang.Boolean sendSearchDevice(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID
    );

    // The WebParam name taskInfo starts with a lowercase letter, while the scene calls use
    // SceneInfo and SceneDataList. Element-name casing differs across the interface, so copy it
    // exactly for each operation rather than assuming a convention. The reply is a new TaskInfo
    // unmarshalled from TaskInfo_AddTaskResult.
    @org.jinouts.jws.WebResult(name = "TaskInfo_AddTaskResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TaskInfo_AddTask", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoAddTask")
    @org.jinouts.jws.WebMethod(operationName = "TaskInfo_AddTask", action = "http://www.padservice.example/TaskInfo_AddTask")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TaskInfo_AddTaskResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoAddTaskResponse")
    public cn.com.evtetro.TaskInfo taskInfoAddTask(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "taskInfo", targetNamespace = "http://www.padservice.example/")
        cn.com.evtetro.TaskInfo taskInfo,
        java.lang.StringBuffer strMessage
    );

    // Identifies the task by a primitive int, iTaskID, whereas the scene calls use String
    // identifiers. The value is always sent, so there is no null to signal a missing identifier.
    @org.jinouts.jws.WebResult(name = "TaskInfo_DeleteTaskResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TaskInfo_DeleteTask", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoDeleteTask")
    @org.jinouts.jws.WebMethod(operationName = "TaskInfo_DeleteTask", action = "http://www.padservice.example/TaskInfo_DeleteTask")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TaskInfo_DeleteTaskResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoDeleteTaskResponse")
    public java.lang.Boolean taskInfoDeleteTask(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "iTaskID", targetNamespace = "http://www.padservice.example/")
        int iTaskID,
        java.lang.StringBuffer strMessage
    );

    // Session-only listing that returns TaskInfoList, the collection counterpart of the TaskInfo
    // that taskInfoAddTask and taskInfoUpdateTask take. It is the only method here that returns
    // tasks without changing them.
    @org.jinouts.jws.WebResult(name = "TaskInfo_GetAllTaskResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TaskInfo_GetAllTask", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoGetAllTask")
    @org.jinouts.jws.WebMethod(operationName = "TaskInfo_GetAllTask", action = "http://www.padservice.example/TaskInfo_GetAllTask")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TaskInfo_GetAllTaskResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoGetAllTaskResponse")
    public cn.com.evtetro.TaskInfoList taskInfoGetAllTask(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );

    // Takes the same parameters as taskInfoAddTask but returns a boxed Boolean instead of a
    // TaskInfo, so no updated record comes back. To see the server's copy afterwards, read it
    // again with taskInfoGetAllTask.
    @org.jinouts.jws.WebResult(name = "TaskInfo_UpdateTaskResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TaskInfo_UpdateTask", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoUpdateTask")
    @org.jinouts.jws.WebMethod(operationName = "TaskInfo_UpdateTask", action = "http://www.padservice.example/TaskInfo_UpdateTask")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TaskInfo_UpdateTaskResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TaskInfoUpdateTaskResponse")
    public java.lang.Boolean taskInfoUpdateTask(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        @org.jinouts.jws.WebParam(name = "taskInfo", targetNamespace = "http://www.padservice.example/")
        cn.com.evtetro.TaskInfo taskInfo,
        java.lang.StringBuffer strMessage
    );

    // Needs no session: its single int goes out as element i, and TestConnectionResult comes back
    // as a primitive int. The method can therefore be called before any session identifier exists.
    @org.jinouts.jws.WebResult(name = "TestConnectionResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TestConnection", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TestConnection")
    @org.jinouts.jws.WebMethod(operationName = "TestConnection", action = "http://www.padservice.example/TestConnection")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TestConnectionResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TestConnectionResponse")
    public int testConnection(
        @org.jinouts.jws.WebParam(name = "i", targetNamespace = "http://www.padservice.example/")
        int i
    );

    // Like getLastError, this operation has no strMessage parameter.
    @org.jinouts.jws.WebResult(name = "TestDataResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "TestData", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TestData")
    @org.jinouts.jws.WebMethod(operationName = "TestData", action = "http://www.padservice.example/TestData")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "TestDataResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.TestDataResponse")
    public java.lang.String testData(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSession
    );

    // Sends strSetBoxID and strPwd with no session identifier and returns a UserInfo. The element
    // is strSetBoxID here but strSetBoxNo in modifyPWDUnLogin; each operation's wrapper defines
    // its own name, so the two are not interchangeable.
    @org.jinouts.jws.WebResult(name = "UserInfoLoginResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "UserInfoLogin", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.UserInfoLogin")
    @org.jinouts.jws.WebMethod(operationName = "UserInfoLogin", action = "http://www.padservice.example/UserInfoLogin")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "UserInfoLoginResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.UserInfoLoginResponse")
    public cn.com.evtetro.UserInfo userInfoLogin(
        @org.jinouts.jws.WebParam(name = "strSetBoxID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSetBoxID,
        @org.jinouts.jws.WebParam(name = "strPwd", targetNamespace = "http://www.padservice.example/")
        java.lang.String strPwd,
        java.lang.StringBuffer strMessage
    );

    // Takes the session identifier and the buffer and returns a boxed Boolean. As with modifyPWD,
    // unboxing a null result throws NullPointerException.
    @org.jinouts.jws.WebResult(name = "UserLoginOutResult", targetNamespace = "http://www.padservice.example/")
    @org.jinouts.xml.ws.RequestWrapper(localName = "UserLoginOut", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.UserLoginOut")
    @org.jinouts.jws.WebMethod(operationName = "UserLoginOut", action = "http://www.padservice.example/UserLoginOut")
    @org.jinouts.xml.ws.ResponseWrapper(localName = "UserLoginOutResponse", targetNamespace = "http://www.padservice.example/", className = "cn.com.evtetro.UserLoginOutResponse")
    public java.lang.Boolean userLoginOut(
        @org.jinouts.jws.WebParam(name = "strSessionID", targetNamespace = "http://www.padservice.example/")
        java.lang.String strSessionID,
        java.lang.StringBuffer strMessage
    );
}
