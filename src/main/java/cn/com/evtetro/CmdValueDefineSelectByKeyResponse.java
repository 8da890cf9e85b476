package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cmdValueDefine_SelectByKeyResult"
})
@XmlRootElement(name = "CmdValueDefine_SelectByKeyResponse")
public class CmdValueDefineSelectByKeyResponse {

    // With no explicit element name, the XML element is this field name, so renaming the field
    // breaks reading the reply.
    protected CmdValueList cmdValueDefine_SelectByKeyResult;

    public CmdValueList getCmdValueDefine_SelectByKeyResult() {
        return cmdValueDefine_SelectByKeyResult;
    }

    public void setCmdValueDefine_SelectByKeyResult(CmdValueList value) {
        this.cmdValueDefine_SelectByKeyResult = value;
    }

}
