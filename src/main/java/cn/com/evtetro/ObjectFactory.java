/*
 * Supplies one public no-argument method per type in this package, and each builds a new instance
 * of that type with its no-argument constructor and returns it. The class holds no fields and no
 * method reads any shared state, so calls may come in any order, from any number of callers, with
 * no setup beyond creating the factory. The @XmlRegistry marker is the only thing that sets the
 * class apart from a plain factory, and marks it as a registry for the imported XML binding
 * annotations. The methods follow no grouping: a type and its matching ...Response type may sit
 * far apart.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlRegistry;

/**
 * The marker annotation is the only metadata on the class; no method carries its own annotation.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The constructor is empty because there are no fields to initialise, and it stays public so
     * callers and reflective tools can create the factory.
     */
    public ObjectFactory() {
    }

    /**
     * Every call returns a distinct object; nothing is cached, so two calls never hand back the
     * same instance and a caller may change the result without affecting anyone else.
     */
    public GetLastErrorResponse createGetLastErrorResponse() {
        return new GetLastErrorResponse();
    }

    /**
     * Its result comes back with only what ModifyPWD's own constructor sets, so a caller fills in
     * the fields itself after creation.
     */
    public ModifyPWD createModifyPWD() {
        return new ModifyPWD();
    }

    public DeviceGetDevTypeParamKeyResponse createDeviceGetDevTypeParamKeyResponse() {
        return new DeviceGetDevTypeParamKeyResponse();
    }

    public DevTypeList createDevTypeList() {
        return new DevTypeList();
    }

    public CmdValueDefineSelectByKeyResponse createCmdValueDefineSelectByKeyResponse() {
        return new CmdValueDefineSelectByKeyResponse();
    }

    public CmdValueList createCmdValueList() {
        return new CmdValueList();
    }

    public DeviceGetUserDeviceParamKeyByTypeResponse createDeviceGetUserDeviceParamKeyByTypeResponse() {
        return new DeviceGetUserDeviceParamKeyByTypeResponse();
    }

    public DevTypeDefineList createDevTypeDefineList() {
        return new DevTypeDefineList();
    }

    /**
     * This response type is paired with the request created in createTaskInfoAddTask further down,
     * so both methods must be kept when either type changes.
     */
    public TaskInfoAddTaskResponse createTaskInfoAddTaskResponse() {
        return new TaskInfoAddTaskResponse();
    }

    public TaskInfo createTaskInfo() {
        return new TaskInfo();
    }

    public DeviceGetUserDevice createDeviceGetUserDevice() {
        return new DeviceGetUserDevice();
    }

    public TaskInfoGetAllTask createTaskInfoGetAllTask() {
        return new TaskInfoGetAllTask();
    }

    public ReadKeyHistroySelectRecentResponse createReadKeyHistroySelectRecentResponse() {
        return new ReadKeyHistroySelectRecentResponse();
    }

    /**
     * The name is used as it stands here and in the type it creates, so renaming the method alone
     * would not rename the type.
     */
    public ReadkeyList createReadkeyList() {
        return new ReadkeyList();
    }

    public SceneInfoGetSceneDataResponse createSceneInfoGetSceneDataResponse() {
        return new SceneInfoGetSceneDataResponse();
    }

    public SceneDataList createSceneDataList() {
        return new SceneDataList();
    }

    public SceneInfoAddSceneInfoResponse createSceneInfoAddSceneInfoResponse() {
        return new SceneInfoAddSceneInfoResponse();
    }

    public SceneInfo createSceneInfo() {
        return new SceneInfo();
    }

    public SceneInfoUpdateSceneDataResponse createSceneInfoUpdateSceneDataResponse() {
        return new SceneInfoUpdateSceneDataResponse();
    }

    public DeviceGetUserDeviceParamKey createDeviceGetUserDeviceParamKey() {
        return new DeviceGetUserDeviceParamKey();
    }

    public TaskInfoGetAllTaskResponse createTaskInfoGetAllTaskResponse() {
        return new TaskInfoGetAllTaskResponse();
    }

    public TaskInfoList createTaskInfoList() {
        return new TaskInfoList();
    }

    /**
     * Like every factory method here, it depends only on the target type keeping a public
     * no-argument constructor; removing that constructor breaks this line at compile time.
     */
    public UserLoginOut createUserLoginOut() {
        return new UserLoginOut();
    }

    public TaskInfoDeleteTaskResponse createTaskInfoDeleteTaskResponse() {
        return new TaskInfoDeleteTaskResponse();
    }

    public SendCmdToTerminal createSendCmdToTerminal() {
        return new SendCmdToTerminal();
    }

    public DeviceGetUserDeviceParamKeyResponse createDeviceGetUserDeviceParamKeyResponse() {
        return new DeviceGetUserDeviceParamKeyResponse();
    }

    public DeviceParamKeyList createDeviceParamKeyList() {
        return new DeviceParamKeyList();
    }

    public CmdValueDefineSelectByKey createCmdValueDefineSelectByKey() {
        return new CmdValueDefineSelectByKey();
    }

    public DeviceGetDeviceParamKeyByDevMacIDResponse createDeviceGetDeviceParamKeyByDevMacIDResponse() {
        return new DeviceGetDeviceParamKeyByDevMacIDResponse();
    }

    public DeviceGetDevTypeParamKey createDeviceGetDevTypeParamKey() {
        return new DeviceGetDevTypeParamKey();
    }

    public SceneInfoGetSceneData createSceneInfoGetSceneData() {
        return new SceneInfoGetSceneData();
    }

    public TaskInfoAddTask createTaskInfoAddTask() {
        return new TaskInfoAddTask();
    }

    public UserLoginOutResponse createUserLoginOutResponse() {
        return new UserLoginOutResponse();
    }

    public SendSearchDevice createSendSearchDevice() {
        return new SendSearchDevice();
    }

    public SceneInfoUpdateSceneData createSceneInfoUpdateSceneData() {
        return new SceneInfoUpdateSceneData();
    }

    public UserInfoLoginResponse createUserInfoLoginResponse() {
        return new UserInfoLoginResponse();
    }

    /**
     * Any defaults UserInfo has come from its own constructor, since this factory adds none.
     */
    public UserInfo createUserInfo() {
        return new UserInfo();
    }

    public TestConnectionResponse createTestConnectionResponse() {
        return new TestConnectionResponse();
    }

    public DeviceGetUserDeviceParamKeyByType createDeviceGetUserDeviceParamKeyByType() {
        return new DeviceGetUserDeviceParamKeyByType();
    }

    public SendSceneExeToDeviceResponse createSendSceneExeToDeviceResponse() {
        return new SendSceneExeToDeviceResponse();
    }

    public DeviceGetUserEditableDeviceResponse createDeviceGetUserEditableDeviceResponse() {
        return new DeviceGetUserEditableDeviceResponse();
    }

    /**
     * Container types such as this one are created empty here; whatever they hold is added after
     * creation by the caller.
     */
    public DeviceList createDeviceList() {
        return new DeviceList();
    }

    public GetLastError createGetLastError() {
        return new GetLastError();
    }

    public SceneInfoGetUserSceneInfoResponse createSceneInfoGetUserSceneInfoResponse() {
        return new SceneInfoGetUserSceneInfoResponse();
    }

    public SceneInfoList createSceneInfoList() {
        return new SceneInfoList();
    }

    public SceneInfoAddSceneInfo createSceneInfoAddSceneInfo() {
        return new SceneInfoAddSceneInfo();
    }

    public SceneInfoDeleteResponse createSceneInfoDeleteResponse() {
        return new SceneInfoDeleteResponse();
    }

    public ModifyPWDResponse createModifyPWDResponse() {
        return new ModifyPWDResponse();
    }

    public SendParamCmdToDeviceResponse createSendParamCmdToDeviceResponse() {
        return new SendParamCmdToDeviceResponse();
    }

    public TaskInfoUpdateTaskResponse createTaskInfoUpdateTaskResponse() {
        return new TaskInfoUpdateTaskResponse();
    }

    public ModifyPWDUnLoginResponse createModifyPWDUnLoginResponse() {
        return new ModifyPWDUnLoginResponse();
    }

    public ModifyPWDUnLogin createModifyPWDUnLogin() {
        return new ModifyPWDUnLogin();
    }

    public TestConnection createTestConnection() {
        return new TestConnection();
    }

    /**
     * The request and response for the device type definition call are split between this line and
     * createCmdGetDevTypeDefineResponse below.
     */
    public CmdGetDevTypeDefine createCmdGetDevTypeDefine() {
        return new CmdGetDevTypeDefine();
    }

    public SceneInfoGetUserSceneInfo createSceneInfoGetUserSceneInfo() {
        return new SceneInfoGetUserSceneInfo();
    }

    public SendParamCmdToDevice createSendParamCmdToDevice() {
        return new SendParamCmdToDevice();
    }

    public ReadKeyHistroySelectRecent createReadKeyHistroySelectRecent() {
        return new ReadKeyHistroySelectRecent();
    }

    public TaskInfoDeleteTask createTaskInfoDeleteTask() {
        return new TaskInfoDeleteTask();
    }

    public CmdGetDevTypeDefineResponse createCmdGetDevTypeDefineResponse() {
        return new CmdGetDevTypeDefineResponse();
    }

    public FeelingTypeList createFeelingTypeList() {
        return new FeelingTypeList();
    }

    public SendCmdToTerminalResponse createSendCmdToTerminalResponse() {
        return new SendCmdToTerminalResponse();
    }

    public TaskInfoUpdateTask createTaskInfoUpdateTask() {
        return new TaskInfoUpdateTask();
    }

    public SceneInfoDelete createSceneInfoDelete() {
        return new SceneInfoDelete();
    }

    public SceneInfoAddSceneData createSceneInfoAddSceneData() {
        return new SceneInfoAddSceneData();
    }

    public SendSceneExeToDevice createSendSceneExeToDevice() {
        return new SendSceneExeToDevice();
    }

    public UserInfoLogin createUserInfoLogin() {
        return new UserInfoLogin();
    }

    public DeviceGetUserDeviceResponse createDeviceGetUserDeviceResponse() {
        return new DeviceGetUserDeviceResponse();
    }

    public DeviceGetUserEditableDevice createDeviceGetUserEditableDevice() {
        return new DeviceGetUserEditableDevice();
    }

    public DeviceGetDeviceParamKeyByDevMacID createDeviceGetDeviceParamKeyByDevMacID() {
        return new DeviceGetDeviceParamKeyByDevMacID();
    }

    /**
     * Unlike most request types here, TaskInfoTest has no Response counterpart created anywhere in
     * this factory.
     */
    public TaskInfoTest createTaskInfoTest() {
        return new TaskInfoTest();
    }

    public SceneInfoAddSceneDataResponse createSceneInfoAddSceneDataResponse() {
        return new SceneInfoAddSceneDataResponse();
    }

    public SendSearchDeviceResponse createSendSearchDeviceResponse() {
        return new SendSearchDeviceResponse();
    }

    /**
     * From here to the end the methods create types with no Request or Response pairing in their
     * names, built the same way as the others.
     */
    public DevType createDevType() {
        return new DevType();
    }

    public Device createDevice() {
        return new Device();
    }

    public ConfigItemList createConfigItemList() {
        return new ConfigItemList();
    }

    public FeelingType createFeelingType() {
        return new FeelingType();
    }

    public CmdValue createCmdValue() {
        return new CmdValue();
    }

    public ConfigItem createConfigItem() {
        return new ConfigItem();
    }

    public SceneData createSceneData() {
        return new SceneData();
    }

    public Readkey createReadkey() {
        return new Readkey();
    }

    public DevTypeDefine createDevTypeDefine() {
        return new DevTypeDefine();
    }

}
