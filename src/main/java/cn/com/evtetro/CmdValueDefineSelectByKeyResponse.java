/*
 * Root element CmdValueDefine_SelectByKeyResponse that wraps one CmdValueList, read from the
 * single child element named in the field's annotation.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cmdValueDefine_SelectByKeyResult"
})
@XmlRootElement(name = "CmdValueDefine_SelectByKeyResponse")
public class CmdValueDefineSelectByKeyResponse {

    // The annotation maps the element CmdValueDefine_SelectByKeyResult, the WebResult's name,
    // onto this field.
    @XmlElement(name = "CmdValueDefine_SelectByKeyResult")
    protected CmdValueList cmdValueDefine_SelectByKeyResult;

    // May return null when the element was absent. Unlike CmdValueList's own getter, this one
    // never creates a default value.
    public CmdValueList getCmdValueDefine_SelectByKeyResult() {
        return cmdValueDefine_SelectByKeyResult;
    }

    public void setCmdValueDefine_SelectByKeyResult(CmdValueList value) {
        this.cmdValueDefine_SelectByKeyResult = value;
    }

}
