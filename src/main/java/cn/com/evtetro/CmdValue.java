/*
 * One command value bound to the XML type t_CmdValueDefine: an int id plus string key, key text,
 * value, value text, value type, scene value and index, all bound by field in propOrder order. No
 * field overrides its element name, so each XML element is named exactly as its field.
 * DevTypeDefine tells entries apart by valuetype, using isSameType and the two type constants.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_CmdValueDefine", propOrder = {
    "id",
    "cmdValuekey",
    "keyText",
    "valuex",
    "valuetext",
    "valuetype",
    "cmdscenevalue",
    "cmdindex"
})
public class CmdValue extends EntityBase{

    // These are the two valuetype strings this code compares against, and both are matched without
    // regard to case.
    public static final String Cmdvalue_Type_Execute = "execute";
    public static final String Cmdvalue_Type_Learn = "learn";

    public CmdValue(){
    }

    protected int id;
    protected String cmdValuekey;
    protected String keyText;
    protected String valuex;
    protected String valuetext;
    protected String valuetype;
    protected String cmdscenevalue;
    protected String cmdindex;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getCmdValuekey() {
        return cmdValuekey;
    }

    public void setCmdValuekey(String value) {
        this.cmdValuekey = value;
    }

    public String getKeyText() {
        return keyText;
    }

    public void setKeyText(String value) {
        this.keyText = value;
    }

    public String getValuex() {
        return valuex;
    }

    public void setValuex(String value) {
        this.valuex = value;
    }

    public String getValuetext() {
        return valuetext;
    }

    public void setValuetext(String value) {
        this.valuetext = value;
    }

    public String getValuetype() {
        return valuetype;
    }

    // Compares case-insensitively, so "Execute" matches Cmdvalue_Type_Execute. valuetype must be
    // set first, because a null valuetype throws NullPointerException, while a null argument just
    // yields false.
    public boolean isSameType(String type){
        return valuetype.equalsIgnoreCase(type);
    }

    public void setValuetype(String value) {
        this.valuetype = value;
    }

    public String getCmdscenevalue() {
        return cmdscenevalue;
    }

    public void setCmdscenevalue(String value) {
        this.cmdscenevalue = value;
    }

    public String getCmdindex() {
        return cmdindex;
    }

    public void setCmdindex(String value) {
        this.cmdindex = value;
    }

}
