package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * One key and value of a user's extended settings, such as E_PopValue, E_MaxTaskCount or
 * E_URLHeader.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigItem", propOrder = {
    "key",
    "value"
})
public class ConfigItem {

    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
