/*
 * Device record bound to t_Device, with string fields such as devname, devip and devpwd, two ints
 * and a nested DevTypeDefineList. getDeviceType parses the last comma-separated number of devtype.
 * getDeviceIcon and getDeviceClass both switch on that number to pick an Android drawable resource
 * and a detail class. Two transient flags hold app-side state that is not part of the bound XML.
 */
package cn.com.evtetro;

import com.briverex.smarthome.R;
import com.briverex.smarthome.device.AirDetailActivity;
import com.briverex.smarthome.device.DimmerswitchDetailActivity;
import com.briverex.smarthome.device.FamenDetailActivity;
import com.briverex.smarthome.device.GuardDeviceDetailActivity;
import com.briverex.smarthome.device.LightDetailActivity;
import com.briverex.smarthome.device.PowerDetailActivity;
import com.briverex.smarthome.device.SVSDetailActivity;
import com.briverex.smarthome.device.TemperatureDetailActivity;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_Device", propOrder = {
        "id",
        "devname",
        "devmacid",
        "settopboxno",
        "devtype",
        "devip",
        "devusername",
        "devpwd",
        "daid",
        "epcount",
        "collFTypeDefine"
})
public class Device extends EntityBase {
    protected int id;
    protected String devname;
    protected String devmacid;
    protected String settopboxno;
    protected String devtype;
    protected String devip;
    protected String devusername;
    protected String devpwd;
    protected String daid;
    protected int epcount;
    // hasWarning and mRegisterReadkey are the app's own, transient: not bound, so not in propOrder.
    // Both start false and change only through setWarning and setRegisterReadkey.
    protected transient boolean hasWarning = false;
    // Being private, this flag is reachable from subclasses only through hasRegisterReadkey and
    // setRegisterReadkey.
    private transient boolean mRegisterReadkey = false;

    // Stays null unless bound or set, and getDevTypeList depends on it.
    @XmlElement(name = "CollFTypeDefine")
    protected DevTypeDefineList collFTypeDefine;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getDevname() {
        return devname;
    }

    public void setDevname(String value) {
        this.devname = value;
    }

    public String getDevmacid() {
        return devmacid;
    }

    public void setDevmacid(String value) {
        this.devmacid = value;
    }

    public String getSettopboxno() {
        return settopboxno;
    }

    public void setSettopboxno(String value) {
        this.settopboxno = value;
    }

    public String getDevtype() {
        return devtype;
    }

    // The device type is the last entry of the comma-separated devtype.
    public int getDeviceType(){
        // For "3,12", split gives ["3", "12"] and 12 is returned. Without a comma the whole string
        // is parsed, and split drops a trailing empty part, so "3," gives 3. A null devtype throws
        // NullPointerException, and a non-numeric last part throws NumberFormatException.
        String s[] = devtype.split(",");
        return Integer.valueOf(s[s.length-1]);
    }

    public void setDevtype(String value) {
        this.devtype = value;
    }

    public String getDevip() {
        return devip;
    }

    public void setDevip(String value) {
        this.devip = value;
    }

    public String getDevusername() {
        return devusername;
    }

    public void setDevusername(String value) {
        this.devusername = value;
    }

    public String getDevpwd() {
        return devpwd;
    }

    public void setDevpwd(String value) {
        this.devpwd = value;
    }

    public String getDaid() {
        return daid;
    }

    public void setDaid(String value) {
        this.daid = value;
    }

    public int getEpcount() {
        return epcount;
    }

    public void setEpcount(int value) {
        this.epcount = value;
    }

    public DevTypeDefineList getCollFTypeDefine() {
        return collFTypeDefine;
    }

    // Delegates to the nested list, which creates itself lazily, but collFTypeDefine itself must
    // not be null.
    public List<DevTypeDefine> getDevTypeList(){
        return collFTypeDefine.getT_DevTypeDefine();
    }

    public void setCollFTypeDefine(DevTypeDefineList value) {
        this.collFTypeDefine = value;
    }

    public int getDeviceIcon() {
        // dimmerswitch doubles as the fallback icon for any type not matched below, and
        // DEVICE_TYPE_CAMERA and DEVICE_TYPE_SVS share the svs drawable. Each call re-parses
        // devtype through getDeviceType, so the same exceptions apply.
        int resId = R.drawable.dimmerswitch;
        switch (getDeviceType()) {
            // The case labels need TypeDef's constants to be distinct compile-time ints, because
            // two equal values would stop this switch from compiling.
            case TypeDef.DEVICE_TYPE_POWERS:
                resId = R.drawable.powers;
                break;
            case TypeDef.DEVICE_TYPE_MENCIS:
                resId = R.drawable.mencis;
                break;
            case TypeDef.DEVICE_TYPE_RAYS:
                resId = R.drawable.rays;
                break;
            case TypeDef.DEVICE_TYPE_GASS:
                resId = R.drawable.gass;
                break;
            case TypeDef.DEVICE_TYPE_FAMENS:
                resId = R.drawable.famens;
                break;
            case TypeDef.DEVICE_TYPE_CAMERA:
                resId = R.drawable.svs;
                break;
            case TypeDef.DEVICE_TYPE_LIGHT_SWITCH:
                resId = R.drawable.lightswitch;
                break;
            case TypeDef.DEVICE_TYPE_TV:
                resId = R.drawable.tv;
                break;
            case TypeDef.DEVICE_TYPE_DIMMER_LIGHT:
                resId = R.drawable.dimmerlight;
                break;
            case TypeDef.DEVICE_TYPE_TEMP:
                resId = R.drawable.temp;
                break;
            case TypeDef.DEVICE_TYPE_AIR:
                resId = R.drawable.air;
                break;
            case TypeDef.DEVICE_TYPE_DIMMER_SWITCH:
                resId = R.drawable.dimmerswitch;
                break;
            case TypeDef.DEVICE_TYPE_SVS:
                resId = R.drawable.svs;
                break;
            default:
                break;
        }
        return resId;
    }

    public Class getDeviceClass(){
        // Stays null for types with no case, DEVICE_TYPE_CAMERA among them, so callers must handle
        // a null result.
        Class targetClass = null;
        // POWERS and TV fall through to PowerDetailActivity, and LIGHT_SWITCH and DIMMER_LIGHT to
        // LightDetailActivity. MENCIS, RAYS and GASS each map to GuardDeviceDetailActivity through
        // separate cases.
        switch (getDeviceType()){
            case TypeDef.DEVICE_TYPE_POWERS:
            case TypeDef.DEVICE_TYPE_TV:
                targetClass = PowerDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_MENCIS:
                targetClass = GuardDeviceDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_RAYS:
                targetClass = GuardDeviceDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_GASS:
                targetClass = GuardDeviceDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_FAMENS:
                targetClass = FamenDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_LIGHT_SWITCH:
            case TypeDef.DEVICE_TYPE_DIMMER_LIGHT:
                targetClass = LightDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_TEMP:
                targetClass = TemperatureDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_AIR:
                targetClass = AirDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_DIMMER_SWITCH:
                targetClass = DimmerswitchDetailActivity.class;
                break;
            case TypeDef.DEVICE_TYPE_SVS:
                targetClass = SVSDetailActivity.class;
                break;
            default:
                break;
        }

        return targetClass;
    }

    public boolean getWarning(){
        return hasWarning;
    }

    // Only stores the flag, and within this class only getWarning reads it back.
    public void setWarning(boolean warning){
        this.hasWarning = warning;
    }

    public boolean hasRegisterReadkey(){
        return mRegisterReadkey;
    }

    public void setRegisterReadkey(boolean registerReadkey){
        mRegisterReadkey = registerReadkey;
    }

}
