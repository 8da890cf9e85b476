/*
 * One definition entry of a device type, bound to t_DevTypeDefine, carrying display, range and
 * index fields plus a CmdValueList of command values. The value range is stored as two strings and
 * turned into ints by getStartRange and getEndRange, with defaults for empty input.
 * getCmdValueByMode and deleteLearnCmd walk the command list and tell entries apart by CmdValue's
 * valuetype: execute for BUTTON_MODE_NORMAL and learn for BUTTON_MODE_STUDY. The copy constructor
 * builds a new command list, so deleteLearnCmd on a copy leaves the source's list intact.
 */
package cn.com.evtetro;

import java.util.Iterator;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_DevTypeDefine", propOrder = {
    "id",
    "devtype",
    "readkey",
    "showtext",
    "cmdstring",
    "cmdvaluetype",
    "cmdindex",
    "cmdscenevalue",
    "cmdValuekey",
    "defualtvalue",
    "valueunit",
    "valuerangestart",
    "valuerangeend",
    "readkeytype",
    "fdevtype",
    "epnum",
    "collCMDDefine"
})
public class DevTypeDefine extends EntityBase{

    // These are the mode values getCmdValueByMode accepts; any other mode matches no command and
    // yields null.
    public final static int BUTTON_MODE_NORMAL = 0;
    public final static int BUTTON_MODE_STUDY = 1;

    public DevTypeDefine(){}

    // Copies every field. The command list goes through CmdValueList's copy constructor, so the
    // copy gets its own list holding the same CmdValue objects. devType.getCollCMDDefine() must
    // not be null, or this throws.
    public DevTypeDefine(DevTypeDefine devType)
    {
        this.id = devType.getId();
        this.devtype = devType.getDevtype();
        this.readkey = devType.getReadkey();
        this.showtext = devType.getShowtext();
        this.cmdstring = devType.getCmdstring();
        this.cmdvaluetype = devType.getCmdvaluetype();
        this.cmdindex = devType.getCmdindex();
        this.cmdscenevalue = devType.getCmdscenevalue();
        this.cmdValuekey = devType.getCmdValuekey();
        this.defualtvalue = devType.getDefualtvalue();
        this.valueunit = devType.getValueunit();
        this.valuerangestart = devType.getValuerangestart();
        this.valuerangeend = devType.getValuerangeend();
        this.readkeytype = devType.getReadkeytype();
        this.fdevtype = devType.getFdevtype();
        this.epnum = devType.getEpnum();
        this.collCMDDefine = new CmdValueList(devType.getCollCMDDefine());
    }

    protected int id;
    protected String devtype;
    protected String readkey;
    protected String showtext;
    protected String cmdstring;
    protected String cmdvaluetype;
    protected String cmdindex;
    protected String cmdscenevalue;
    protected String cmdValuekey;
    protected String defualtvalue;
    protected String valueunit;
    protected String valuerangestart;
    protected String valuerangeend;
    protected int readkeytype;
    protected String fdevtype;
    protected int epnum;
    @XmlElement(name = "CollCMDDefine")
    protected CmdValueList collCMDDefine;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String value) {
        this.devtype = value;
    }

    public String getReadkey() {
        return readkey;
    }

    public void setReadkey(String value) {
        this.readkey = value;
    }

    public String getShowtext() {
        return showtext;
    }

    public void setShowtext(String value) {
        this.showtext = value;
    }

    public String getCmdstring() {
        return cmdstring;
    }

    public void setCmdstring(String value) {
        this.cmdstring = value;
    }

    public String getCmdvaluetype() {
        return cmdvaluetype;
    }

    public void setCmdvaluetype(String value) {
        this.cmdvaluetype = value;
    }

    public String getCmdindex() {
        return cmdindex;
    }

    public void setCmdindex(String value) {
        this.cmdindex = value;
    }

    public String getCmdscenevalue() {
        return cmdscenevalue;
    }

    public void setCmdscenevalue(String value) {
        this.cmdscenevalue = value;
    }

    public String getCmdValuekey() {
        return cmdValuekey;
    }

    // Case-insensitive key match. cmdValuekey must be set, since a null key throws
    // NullPointerException.
    public boolean isSameValuekey(String valueKey){
        return cmdValuekey.equalsIgnoreCase(valueKey);
    }

    public void setCmdValuekey(String value) {
        this.cmdValuekey = value;
    }

    public String getDefualtvalue() {
        return defualtvalue;
    }

    public void setDefualtvalue(String value) {
        this.defualtvalue = value;
    }

    public String getValueunit() {
        return valueunit;
    }

    public void setValueunit(String value) {
        this.valueunit = value;
    }

    public String getValuerangestart() {
        return valuerangestart;
    }

    // Parses valuerangestart as a decimal int and gives 0 when it is null or empty, so "10" yields
    // 10 and "" yields 0. Text that is not a plain whole number, including one with surrounding
    // spaces, throws NumberFormatException.
    public int getStartRange(){
        int retValue = 0;
        if(valuerangestart==null || valuerangestart.length()==0 || valuerangestart.equalsIgnoreCase(""))
        {
        }
        else
        {
            retValue = Integer.valueOf(valuerangestart);
        }
        return retValue;
    }

    public void setValuerangestart(String value) {
        valuerangestart = value;
    }

    public String getValuerangeend() {
        return valuerangeend;
    }

    // Uses the same parsing as getStartRange, but an unset end defaults to 250, so null or ""
    // gives 250 and "100" gives 100.
    public int getEndRange(){
        int retValue = 250;
        if(valuerangeend==null || valuerangeend.length()==0 || valuerangeend.equalsIgnoreCase(""))
        {

        }
        else
        {
            retValue = Integer.valueOf(valuerangeend);
        }

        return retValue;
    }

    public void setValuerangeend(String value) {
        valuerangeend = value;
    }

    public int getReadkeytype() {
        return readkeytype;
    }

    public void setReadkeytype(int value) {
        this.readkeytype = value;
    }

    public String getFdevtype() {
        return fdevtype;
    }

    public void setFdevtype(String value) {
        this.fdevtype = value;
    }

    public int getEpnum() {
        return epnum;
    }

    public void setEpnum(int value) {
        this.epnum = value;
    }

    public CmdValueList getCollCMDDefine() {
        return collCMDDefine;
    }

    // Shortcut to the command list that throws NullPointerException when collCMDDefine was never
    // bound or set.
    public List<CmdValue> getCommandValue() {
        return collCMDDefine.getT_CmdValueDefine();
    }

    public void setCollCMDDefine(CmdValueList value) {
        this.collCMDDefine = value;
    }

    // Returns the no-th command whose type matches the given button mode.
    public CmdValue getCmdValueByMode(int mode, int no){
        // offset counts only commands of the wanted type, so no is a zero-based index among
        // matches. For [learn, execute, execute] with BUTTON_MODE_NORMAL and no = 1, the first
        // execute sees offset 0 and the second sees 1, so the second is returned. The
        // post-increment compares before counting up. Returns null when too few entries match or
        // the mode is unknown, and collCMDDefine must not be null.
        int offset = 0;
        for(CmdValue cmd:collCMDDefine.getT_CmdValueDefine()) {
            if(BUTTON_MODE_NORMAL == mode && cmd.isSameType(CmdValue.Cmdvalue_Type_Execute)){
                if (no == offset++){
                    return cmd;
                }
            }else if (BUTTON_MODE_STUDY == mode && cmd.isSameType(CmdValue.Cmdvalue_Type_Learn)){
                if (no == offset++){
                    return cmd;
                }
            }
        }
        return null;
    }

    // Removes every learn-type command in place through the iterator, which avoids the
    // ConcurrentModificationException that removing inside a for-each loop would raise. A null
    // command list is left as is, but an item with a null valuetype throws.
    public void deleteLearnCmd(){
        if(collCMDDefine != null){
            Iterator<CmdValue> it = collCMDDefine.getT_CmdValueDefine().iterator();
            while(it.hasNext()){
                CmdValue cmd = it.next();
                if(cmd.getValuetype().equalsIgnoreCase(CmdValue.Cmdvalue_Type_Learn)){
                    it.remove();
                }
            }
        }
    }

}
