/*
 * Root XML element Cmd_GetDevTypeDefine holding three strings: a session ID, strFTypes and a read
 * key. They are bound by field, so the element names match the field names, and they are set and
 * read through plain getters and setters.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "strSessionID",
    "strFTypes",
    "strReadKey"
})
@XmlRootElement(name = "Cmd_GetDevTypeDefine")
public class CmdGetDevTypeDefine {

    protected String strSessionID;
    protected String strFTypes;
    protected String strReadKey;

    public String getStrSessionID() {
        return strSessionID;
    }

    public void setStrSessionID(String value) {
        this.strSessionID = value;
    }

    public String getStrFTypes() {
        return strFTypes;
    }

    public void setStrFTypes(String value) {
        this.strFTypes = value;
    }

    public String getStrReadKey() {
        return strReadKey;
    }

    public void setStrReadKey(String value) {
        this.strReadKey = value;
    }
}
