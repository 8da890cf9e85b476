/*
 * Root element Cmd_GetDevTypeDefineResponse that wraps a single FeelingTypeList bound from the
 * child element Cmd_GetDevTypeDefineResult. The field stays null until binding or
 * setCmdGetDevTypeDefineResult fills it, so callers must check it before use.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cmdGetDevTypeDefineResult"
})
@XmlRootElement(name = "Cmd_GetDevTypeDefineResponse")
public class CmdGetDevTypeDefineResponse {

    @XmlElement(name = "Cmd_GetDevTypeDefineResult")
    protected FeelingTypeList cmdGetDevTypeDefineResult;

    public FeelingTypeList getCmdGetDevTypeDefineResult() {
        return cmdGetDevTypeDefineResult;
    }

    public void setCmdGetDevTypeDefineResult(FeelingTypeList value) {
        this.cmdGetDevTypeDefineResult = value;
    }

}
