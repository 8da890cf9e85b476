package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * 设备集合
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceList", propOrder = {
        "t_Device"
})
public class DeviceList {

    // nillable=true writes a null entry in the list as an element marked xsi:nil instead of
    // dropping it.
    @XmlElement(nillable = true)
    protected List<Device> t_Device;

    /**
     * Gets the value of the t_Device property.
     *
     * @return
     *     possible object is
     *     {@link List }
     *
     */
    public List<Device> getT_Device() {
        // Never returns null: a null field, including one set through the setter, is replaced by
        // an empty ArrayList. The live list is returned.
        if (t_Device == null) {
            t_Device = new ArrayList<Device>();
        }
        return this.t_Device;
    }

    /**
     * Sets the value of the t_Device property.
     *
     * @param t_Device
     *     allowed object is
     *     {@link List }
     *
     */
    public void setT_Device(List<Device> t_Device) {
        this.t_Device = t_Device;
    }

    // Reads the field directly, so this check never creates a list. Null or empty gives false.
    public boolean getInfoState()
    {
       return t_Device != null && !t_Device.isEmpty();
    }

    // 清理设备列表中的SVS设备
    public void CleanUpSVS()
    {
        // Each type-40010 device removes itself and every later device with the same daid. For
        // example, [A type 40010 daid 5, B daid 5, C daid 7] leaves [C]. Devices before index i
        // are never scanned.
        for (int i = 0; i < getT_Device().size(); i++)
        {
            Device device =  getT_Device().get(i);
            if (device.getDeviceType() == TypeDef.DEVICE_TYPE_SVS)
            {
                for (int k = i; k < getT_Device().size(); k++)
                {
                    Device newdevice = getT_Device().get(k);
                    if (device.getDaid() == newdevice.getDaid())
                    {
                        getT_Device().remove(newdevice);
                        // the list shifted left, check this index again
                        k--;
                    }
                }
                // the device at i was removed, check the element that took its place
                if (i < getT_Device().size() && getT_Device().get(i) != device)
                    i--;
            }

        }
    }
}
