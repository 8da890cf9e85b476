/*
 * Root element CmdValueDefine_SelectByKey carrying two strings, a session ID and a value key. They
 * are bound by field, written in propOrder order, and exposed through plain getters and setters.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "strSessionID",
    "strValueKey"
})
@XmlRootElement(name = "CmdValueDefine_SelectByKey")
public class CmdValueDefineSelectByKey {

    protected String strSessionID;
    protected String strValueKey;

    public String getStrSessionID() {
        return strSessionID;
    }

    public void setStrSessionID(String value) {
        this.strSessionID = value;
    }

    public String getStrValueKey() {
        return strValueKey;
    }

    public void setStrValueKey(String value) {
        this.strValueKey = value;
    }
}
