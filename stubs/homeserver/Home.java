// Stand-in for the home server (a server that commands the home's devices): its in-memory home and the
// web service's operations over it. Not the real server; see HomeServer.
package homeserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jinouts.ws.XmlBinder;
import org.jinouts.xml.bind.annotation.XmlType;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.CmdValueList;
import cn.com.evtetro.ConfigItem;
import cn.com.evtetro.ConfigItemList;
import cn.com.evtetro.DevType;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.DevTypeDefineList;
import cn.com.evtetro.DevTypeList;
import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.DeviceParamKeyList;
import cn.com.evtetro.FeelingType;
import cn.com.evtetro.FeelingTypeList;
import cn.com.evtetro.PadWebServerSoap;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;
import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;
import cn.com.evtetro.SceneInfo;
import cn.com.evtetro.SceneInfoList;
import cn.com.evtetro.TaskInfo;
import cn.com.evtetro.TaskInfoList;
import cn.com.evtetro.TypeDef;
import cn.com.evtetro.UserInfo;

/**
 * The home: one user, devices with their type definitions and readkeys, scenes with their data,
 * and tasks, loaded from a data file. Sign-in opens a session; every other operation answers only
 * an open session (null or false otherwise).
 */
public class Home implements PadWebServerSoap {

    /** Told of every readkey whose value is set. */
    public interface Listener {
        void readkeyChanged(Readkey key);
    }

    /** The root element of the data file. */
    static class Data {
        protected UserInfo user;
        protected List<Device> device = new ArrayList<Device>();
        protected List<Readkey> readkey = new ArrayList<Readkey>();
        protected List<SceneInfo> scene = new ArrayList<SceneInfo>();
        protected List<TaskInfo> task = new ArrayList<TaskInfo>();
        protected List<Readkey> history = new ArrayList<Readkey>();
    }

    private static final int STATE_ERROR_PASSWORD = 4;
    private static final int STATE_INVALID_USER = 5;

    private final String dataFile;
    private Data data;
    /**
     * Sessions never expire on a timer in this stub. A session lasts until userLoginOut,
     * endSession or reset removes it, whereas the service ends sessions on a time-out. A caller
     * that needs a timed-out session has to call endSession itself.
     */
    private final Set<String> sessions = new HashSet<String>();
    private final Map<String, String> lastErrors = new HashMap<String, String>();
    /** Earlier values of each readkey, oldest first. */
    private final Map<String, List<Readkey>> history = new HashMap<String, List<Readkey>>();
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<String> ptz = new ArrayList<String>();
    private String pushHost = "127.0.0.1";
    private int pushPort;
    private String pictureUrl = "";
    private String cameraAddress = "";

    public Home(String dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
    }

    /**
     * Loads the data file again and forgets sessions and history.
     */
    public synchronized void reset() throws IOException {
        InputStream in = new FileInputStream(dataFile);
        try {
            Data loaded = new Data();
            XmlBinder.readFields(XmlBinder.parse(in), loaded);
            data = loaded;
        } finally {
            in.close();
        }
        sessions.clear();
        lastErrors.clear();
        history.clear();
        ptz.clear();
        for (Readkey k : data.history) {
            if (!history.containsKey(k.getReadkey())) {
                history.put(k.getReadkey(), new ArrayList<Readkey>());
            }
            history.get(k.getReadkey()).add(k);
        }
        for (Device d : data.device) {
            if (d.getDeviceType() == TypeDef.DEVICE_TYPE_CAMERA && !cameraAddress.isEmpty()) {
                d.setDevmacid(cameraAddress);
            }
        }
    }

    /** Where the user's push connection goes, its pictures are served and the camera answers. */
    public synchronized void setAddresses(String host, int pushPort, String pictureUrl, String cameraAddress) {
        this.pushHost = host;
        this.pushPort = pushPort;
        this.pictureUrl = pictureUrl;
        this.cameraAddress = cameraAddress;
        for (Device d : data.device) {
            if (d.getDeviceType() == TypeDef.DEVICE_TYPE_CAMERA) {
                d.setDevmacid(cameraAddress);
            }
        }
    }

    public synchronized void addListener(Listener l) {
        listeners.add(l);
    }

    public synchronized String getDaid() {
        return data.user.getDaid();
    }

    public synchronized boolean isSession(String session) {
        return session != null && sessions.contains(session);
    }

    /** Whether user and password are the camera's. */
    public synchronized boolean cameraAccepts(String user, String password) {
        for (Device d : data.device) {
            if (d.getDeviceType() == TypeDef.DEVICE_TYPE_CAMERA && d.getDevusername().equals(user) && d.getDevpwd().equals(password)) {
                return true;
            }
        }
        return false;
    }

    /** The pan and tilt commands the camera got, in order. */
    public synchronized List<String> ptzCommands() {
        return new ArrayList<String>(ptz);
    }

    synchronized void ptz(String command) {
        ptz.add(command);
    }

    public synchronized List<String> sessions() {
        return new ArrayList<String>(sessions);
    }

    /** Ends a session, as its time-out does. */
    public synchronized void endSession(String session) {
        sessions.remove(session);
    }

    // ---- readkeys

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** A copy to send: its time in the ISO form the web service writes. */
    static Readkey copy(Readkey k) {
        Readkey c = new Readkey();
        c.setReadkey(k.getReadkey());
        c.setReadkey_value(k.getReadkey_value());
        set(c, "update_time", k.getUpdate_time().replace(' ', 'T'));
        return c;
    }

    private Readkey findReadkey(String name) {
        for (Readkey k : data.readkey) {
            if (k.getReadkey().equals(name)) {
                return k;
            }
        }
        return null;
    }

    /**
     * Gives a readkey a new value and time, keeps the old one in its history and tells the
     * listeners. A key the home does not have yet is added.
     */
    public void setReadkey(String name, String value) {
        List<Listener> toTell;
        Readkey changed;
        synchronized (this) {
            Readkey k = findReadkey(name);
            if (k == null) {
                k = new Readkey();
                k.setReadkey(name);
                data.readkey.add(k);
            } else {
                List<Readkey> h = history.get(name);
                if (h == null) {
                    h = new ArrayList<Readkey>();
                    history.put(name, h);
                }
                h.add(copy(k));
            }
            k.setReadkey_value(value);
            k.setUpdate_time(now());
            changed = copy(k);
            toTell = new ArrayList<Listener>(listeners);
        }
        for (Listener l : toTell) {
            l.readkeyChanged(changed);
        }
    }

    private List<Device> devicesByIdOrMac(String ids) {
        List<String> wanted = Arrays.asList(ids == null ? new String[0] : ids.split(","));
        List<Device> result = new ArrayList<Device>();
        for (Device d : data.device) {
            if (wanted.contains(String.valueOf(d.getId())) || wanted.contains(d.getDevmacid())) {
                result.add(d);
            }
        }
        return result;
    }

    private Device deviceByMac(String mac) {
        for (Device d : data.device) {
            if (d.getDevmacid().equalsIgnoreCase(mac)) {
                return d;
            }
        }
        return null;
    }

    /** The readkeys of a device: those that start with its daid and mac. */
    private List<Readkey> readkeysOf(Device d) {
        List<Readkey> result = new ArrayList<Readkey>();
        String prefix = d.getDaid() + "_" + d.getDevmacid() + "_";
        for (Readkey k : data.readkey) {
            if (k.getReadkey().startsWith(prefix)) {
                result.add(copy(k));
            }
        }
        return result;
    }

    /** The readkey a definition's command sets: base_index where the home has it, else base. */
    private String readkeyOf(Device d, DevTypeDefine def, String index) {
        String base = d.getDaid() + "_" + d.getDevmacid() + "_" + def.getDevtype() + "_" + def.getReadkey();
        return findReadkey(base + "_" + index) != null ? base + "_" + index : base;
    }

    /**
     * What a device does with a command "value_index", "cmdstring,value_index" or, from the IR
     * remote, "valuetext,valuex_cmdindex" and the learning reply "IsLearn,valuex_valuex".
     */
    private boolean command(Device d, String paramType, String cmd) {
        int underscore = cmd.lastIndexOf('_');
        if (underscore < 0) {
            return false;
        }
        String index = cmd.substring(underscore + 1);
        String left = cmd.substring(0, underscore);
        int comma = left.indexOf(',');
        String prefix = comma < 0 ? null : left.substring(0, comma);
        String value = comma < 0 ? left : left.substring(comma + 1);
        String base = d.getDaid() + "_" + d.getDevmacid() + "_";
        if ("IsLearn".equals(prefix)) {
            // The remote confirms a learned key: IsLearn_<valuex> takes the key's code.
            setReadkey(base + paramType + "_IsLearn_" + value, value);
            return true;
        }
        for (DevTypeDefine def : d.getDevTypeList()) {
            // A level goes to the definition with that cmdstring, a switch value to the one
            // whose commands have it.
            if (!def.getCmdindex().equals(index)
                    || !(prefix != null ? prefix.equals(def.getCmdstring()) || d.getDeviceType() == TypeDef.DEVICE_TYPE_AIR : hasValue(def, value))) {
                continue;
            }
            if (d.getDeviceType() == TypeDef.DEVICE_TYPE_AIR) {
                for (CmdValue c : def.getCommandValue()) {
                    if (c.getValuex().equals(value) && c.getValuetext().equals(prefix)) {
                        if (c.isSameType(CmdValue.Cmdvalue_Type_Learn)) {
                            // Learning starts: the remote reports the key it is learning.
                            setReadkey(base + def.getDevtype() + "_IsLearn_01", value);
                            return true;
                        }
                        Readkey learned;
                        synchronized (this) {
                            learned = findReadkey(base + def.getDevtype() + "_IsLearn_" + value);
                        }
                        if (learned == null || !value.equals(learned.getReadkey_value())) {
                            return false;
                        }
                        setReadkey(base + def.getDevtype() + "_IsApply", value);
                        return true;
                    }
                }
                return false;
            }
            setReadkey(readkeyOf(d, def, index), value);
            return true;
        }
        return false;
    }

    private static boolean hasValue(DevTypeDefine def, String valuetext) {
        for (CmdValue c : def.getCommandValue()) {
            if (c.getValuetext().equals(valuetext)) {
                return true;
            }
        }
        return false;
    }

    // ---- sign-in and users

    private void fail(String session, String error) {
        lastErrors.put(session, error);
    }

    private UserInfo userCopy() {
        UserInfo u = new UserInfo();
        UserInfo s = data.user;
        u.setId(s.getId());
        u.setSettopboxno(s.getSettopboxno());
        u.setDaid(s.getDaid());
        u.setUserid(s.getUserid());
        u.setUsername(s.getUsername());
        u.setState(s.getState());
        u.setFGAPIP(pushHost);
        u.setFGAPPort(String.valueOf(pushPort));
        ConfigItemList extend = new ConfigItemList();
        extend.getConfigItem().addAll(s.getExtends().getConfigItem());
        ConfigItem picture = (ConfigItem) XmlBinder.newInstance(ConfigItem.class);
        set(picture, "key", "E_URLHeader");
        set(picture, "value", pictureUrl);
        extend.getConfigItem().add(picture);
        u.setExtends(extend);
        return u;
    }

    private static void set(Object bean, String field, Object value) {
        try {
            XmlBinder.field(bean.getClass(), field).set(bean, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized UserInfo userInfoLogin(String strSetBoxID, String strPwd, StringBuffer strMessage) {
        UserInfo u = new UserInfo();
        if (!data.user.getSettopboxno().equals(strSetBoxID)) {
            u.setState(STATE_INVALID_USER);
        } else if (!data.user.getPassword().equals(strPwd)) {
            u.setState(STATE_ERROR_PASSWORD);
        } else {
            u = userCopy();
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.add(session);
            u.setSessionID(session);
        }
        return u;
    }

    @Override
    public synchronized Boolean userLoginOut(String strSessionID, StringBuffer strMessage) {
        return sessions.remove(strSessionID);
    }

    @Override
    public synchronized String modifyPWDUnLogin(String strSetBoxNo, String strOldPwd, String strPwd, StringBuffer strMessage) {
        if (!data.user.getSettopboxno().equals(strSetBoxNo)) {
            return "Unknown user";
        }
        if (!data.user.getPassword().equals(strOldPwd)) {
            return "Wrong password";
        }
        if (strPwd == null || strPwd.isEmpty()) {
            return "The new password is empty";
        }
        data.user.setPassword(strPwd);
        return "";
    }

    @Override
    public synchronized Boolean modifyPWD(String strSessionID, String strPwd, StringBuffer strMessage) {
        if (!isSession(strSessionID) || strPwd == null || strPwd.isEmpty()) {
            return false;
        }
        data.user.setPassword(strPwd);
        return true;
    }

    @Override
    public synchronized String getLastError(String strSessionID) {
        if (!isSession(strSessionID)) {
            return null;
        }
        String error = lastErrors.get(strSessionID);
        return error == null ? "" : error;
    }

    @Override
    public synchronized String testData(String strSession) {
        return isSession(strSession) ? "connected" : "timeout";
    }

    @Override
    public int testConnection(int i) {
        return i;
    }

    // ---- devices

    @Override
    public synchronized DeviceList deviceGetUserDevice(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        DeviceList list = new DeviceList();
        list.getT_Device().addAll(data.device);
        return list;
    }

    @Override
    public synchronized DeviceList deviceGetUserEditableDevice(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        DeviceList list = new DeviceList();
        for (Device d : data.device) {
            if (!d.getDevTypeList().isEmpty()) {
                list.getT_Device().add(d);
            }
        }
        return list;
    }

    @Override
    public synchronized ReadkeyList deviceGetDeviceParamKeyByDevMacID(String strSessionID, String strDevMacID, int iType,
            StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        List<Readkey> keys = new ArrayList<Readkey>();
        for (Device d : devicesByIdOrMac(strDevMacID)) {
            keys.addAll(readkeysOf(d));
        }
        return new ReadkeyList(keys);
    }

    @Override
    public synchronized DeviceParamKeyList deviceGetUserDeviceParamKey(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        DeviceParamKeyList list = new DeviceParamKeyList();
        List<Readkey> keys = new ArrayList<Readkey>();
        for (Readkey k : data.readkey) {
            keys.add(copy(k));
        }
        set(list, "t_Stor_Readkey_Deatail", keys);
        return list;
    }

    private boolean typeWanted(String types, Device d) {
        return types == null || types.isEmpty()
                || Arrays.asList(types.split(",")).contains(String.valueOf(d.getDeviceType()));
    }

    @Override
    public synchronized DevTypeDefineList deviceGetUserDeviceParamKeyByType(String strSessionID, String strTypes,
            StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        DevTypeDefineList list = new DevTypeDefineList();
        for (Device d : data.device) {
            if (typeWanted(strTypes, d)) {
                list.getT_DevTypeDefine().addAll(d.getDevTypeList());
            }
        }
        return list;
    }

    @Override
    public synchronized DevTypeList deviceGetDevTypeParamKey(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        DevTypeList list = new DevTypeList();
        for (Device d : data.device) {
            DevType type = new DevType();
            type.setTypeID(String.valueOf(d.getDeviceType()));
            type.setTypeEName(d.getDevname());
            type.setDevTypeColl(d.getCollFTypeDefine());
            list.getT_DevType().add(type);
        }
        return list;
    }

    @Override
    public synchronized FeelingTypeList cmdGetDevTypeDefine(String strSessionID, String strFTypes, String strReadKey,
            StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        FeelingTypeList list = new FeelingTypeList();
        for (Device d : data.device) {
            if (typeWanted(strFTypes, d)) {
                FeelingType type = new FeelingType();
                type.setFtypecode(String.valueOf(d.getDeviceType()));
                type.setFtypename(d.getDevname());
                type.setCollDevTypeDefine(d.getCollFTypeDefine());
                list.getT_FeelingTypeDefine().add(type);
            }
        }
        return list;
    }

    @Override
    public synchronized CmdValueList cmdValueDefineSelectByKey(String strSessionID, String strValueKey, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        CmdValueList list = new CmdValueList();
        for (Device d : data.device) {
            for (DevTypeDefine def : d.getDevTypeList()) {
                if (def.getCmdValuekey() != null && def.getCmdValuekey().equals(strValueKey)) {
                    list.getT_CmdValueDefine().addAll(def.getCommandValue());
                }
            }
        }
        return list;
    }

    @Override
    public synchronized ReadkeyList readKeyHistroySelectRecent(String strReadKeyID, int iRecordCount, String strSessionID,
            String strKeyValue, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        List<Readkey> all = new ArrayList<Readkey>();
        Readkey current = findReadkey(strReadKeyID);
        if (current != null) {
            all.add(copy(current));
        }
        List<Readkey> h = history.get(strReadKeyID);
        for (int i = h == null ? -1 : h.size() - 1; i >= 0; i--) {
            all.add(copy(h.get(i)));
        }
        List<Readkey> recent = new ArrayList<Readkey>();
        for (Readkey k : all) {
            boolean wanted = strKeyValue == null || strKeyValue.isEmpty() || strKeyValue.equals(k.getReadkey_value());
            if (wanted && recent.size() < iRecordCount) {
                recent.add(k);
            }
        }
        return new ReadkeyList(recent);
    }

    @Override
    public Boolean sendParamCmdToDevice(String strSessionID, String strDevID, String strParamType, String strParamValue,
            StringBuffer strMessage) {
        Device d;
        synchronized (this) {
            if (!isSession(strSessionID)) {
                return false;
            }
            d = strDevID == null ? null : deviceByMac(strDevID);
            if (d == null || strParamValue == null) {
                fail(strSessionID, "No such device: " + strDevID);
                return false;
            }
        }
        return command(d, strParamType, strParamValue);
    }

    /**
     * A command for the whole home; guard arming and disarming ("GLOBAL.LCIE.1", ".0") go to the
     * user's custom readkey, and so to every app that registered it.
     */
    @Override
    public Boolean sendCmdToTerminal(String strSessionID, String strCmdValue, StringBuffer strMessage) {
        if (!isSession(strSessionID) || strCmdValue == null) {
            return false;
        }
        setReadkey(getDaid() + "_CUSTOMCMD", strCmdValue);
        return true;
    }

    @Override
    public synchronized Boolean sendSearchDevice(String strSessionID) {
        return isSession(strSessionID);
    }

    // ---- scenes

    private SceneInfo scene(String id) {
        for (SceneInfo s : data.scene) {
            if (s.getSceneId().equals(id)) {
                return s;
            }
        }
        return null;
    }

    @Override
    public synchronized SceneInfoList sceneInfoGetUserSceneInfo(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        SceneInfoList list = new SceneInfoList();
        for (SceneInfo s : data.scene) {
            SceneInfo c = new SceneInfo();
            c.setId(s.getId());
            c.setDaid(s.getDaid());
            c.setSettopboxno(s.getSettopboxno());
            c.setSceneid(s.getSceneId());
            c.setScenename(s.getScenename());
            c.setDevnum(s.getDevnum());
            c.setIscur(s.getIscur());
            list.getT_SceneInfo().add(c);
        }
        return list;
    }

    @Override
    public synchronized SceneDataList sceneInfoGetSceneData(String strSessionID, String strSceneID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        SceneInfo s = scene(strSceneID);
        SceneDataList list = new SceneDataList();
        if (s != null && s.getObsListData() != null) {
            list.getT_SceneData().addAll(s.getObsListData().getT_SceneData());
        }
        return list;
    }

    /**
     * Scene data as the service keeps it: the fields its schema names (XmlType propOrder), not
     * whatever else the client's beans carry.
     */
    static SceneDataList kept(SceneDataList list) {
        if (list == null) {
            return null;
        }
        SceneDataList copy = new SceneDataList();
        try {
            for (SceneData d : list.getT_SceneData()) {
                SceneData c = new SceneData();
                for (String name : SceneData.class.getAnnotation(XmlType.class).propOrder()) {
                    Field f = SceneData.class.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(c, f.get(d));
                }
                copy.getT_SceneData().add(c);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private String sceneIdOf(SceneDataList list) {
        return list == null || list.getT_SceneData().isEmpty() ? null : list.getT_SceneData().get(0).getSceneId();
    }

    /** Replaces the data of a scene that has data. */
    @Override
    public synchronized Boolean sceneInfoUpdateSceneData(String strSessionID, SceneDataList SceneDataList, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return false;
        }
        SceneInfo s = scene(sceneIdOf(SceneDataList));
        if (s == null || s.getObsListData() == null || !s.getObsListData().getInfoState()) {
            fail(strSessionID, "The scene has no data to update");
            return false;
        }
        s.setObsListData(kept(SceneDataList));
        return true;
    }

    /** Gives a scene its data. */
    @Override
    public synchronized Boolean sceneInfoAddSceneData(String strSessionID, SceneDataList SceneDataList, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return false;
        }
        SceneInfo s = scene(sceneIdOf(SceneDataList));
        if (s == null) {
            fail(strSessionID, "No such scene");
            return false;
        }
        s.setObsListData(kept(SceneDataList));
        return true;
    }

    @Override
    public synchronized SceneInfo sceneInfoAddSceneInfo(String strSessionID, SceneInfo sceneInfo, StringBuffer strMessage) {
        if (!isSession(strSessionID) || sceneInfo == null) {
            return null;
        }
        int id = 0;
        for (SceneInfo s : data.scene) {
            id = Math.max(id, Integer.parseInt(s.getSceneId()));
        }
        sceneInfo.setId(id + 1);
        sceneInfo.setSceneid(String.valueOf(id + 1));
        sceneInfo.setDaid(getDaid());
        data.scene.add(sceneInfo);
        return sceneInfo;
    }

    @Override
    public synchronized Boolean sceneInfoDelete(String strSessionID, String strSceneIDs, StringBuffer strMessage) {
        if (!isSession(strSessionID) || strSceneIDs == null) {
            return false;
        }
        boolean removed = false;
        for (String id : strSceneIDs.split(",")) {
            removed |= data.scene.remove(scene(id));
        }
        return removed;
    }

    /** Runs a scene: it becomes the current one. */
    @Override
    public synchronized Boolean sendSceneExeToDevice(String strSessionID, String strSceneID, String strParamValue,
            StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return false;
        }
        if (scene(strSceneID) == null) {
            fail(strSessionID, "No such scene");
            return false;
        }
        setCurrentScene(strSceneID);
        return true;
    }

    public synchronized void setCurrentScene(String sceneId) {
        for (SceneInfo s : data.scene) {
            s.setCurrent(s.getSceneId().equals(sceneId));
        }
    }

    // ---- tasks

    private TaskInfo task(int id) {
        for (TaskInfo t : data.task) {
            if (t.getTaskId() == id) {
                return t;
            }
        }
        return null;
    }

    @Override
    public synchronized TaskInfoList taskInfoGetAllTask(String strSessionID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return null;
        }
        TaskInfoList list = new TaskInfoList();
        list.getT_TaskInfo().addAll(data.task);
        return list;
    }

    @Override
    public synchronized TaskInfo taskInfoAddTask(String strSessionID, TaskInfo taskInfo, StringBuffer strMessage) {
        if (!isSession(strSessionID) || taskInfo == null) {
            return null;
        }
        int id = 0;
        for (TaskInfo t : data.task) {
            id = Math.max(id, t.getTaskId());
        }
        taskInfo.setTaskid(id + 1);
        taskInfo.setListSceneData(kept(taskInfo.getSceneDataList()));
        data.task.add(taskInfo);
        return taskInfo;
    }

    @Override
    public synchronized Boolean taskInfoUpdateTask(String strSessionID, TaskInfo taskInfo, StringBuffer strMessage) {
        if (!isSession(strSessionID) || taskInfo == null) {
            return false;
        }
        TaskInfo old = task(taskInfo.getTaskId());
        if (old == null) {
            fail(strSessionID, "No such timer");
            return false;
        }
        taskInfo.setListSceneData(kept(taskInfo.getSceneDataList()));
        data.task.set(data.task.indexOf(old), taskInfo);
        return true;
    }

    @Override
    public synchronized Boolean taskInfoDeleteTask(String strSessionID, int iTaskID, StringBuffer strMessage) {
        if (!isSession(strSessionID)) {
            return false;
        }
        return data.task.remove(task(iTaskID));
    }
}
