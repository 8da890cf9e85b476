/*
 * Binds by field the Readkey list that a user's device param key answer carries.
 */
package cn.com.evtetro;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * The param keys (readkeys) of all the user's devices.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceParamKeyList", propOrder = {
    "t_Stor_Readkey_Deatail"
})
public class DeviceParamKeyList {

    // nillable lets an entry travel as an explicit nil element instead of being left out.
    @XmlElement(nillable = true)
    protected List<Readkey> t_Stor_Readkey_Deatail;
}
