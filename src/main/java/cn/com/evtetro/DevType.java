/*
 * One device type bound to t_DevType: four string fields plus a nested DevTypeDefineList, each
 * mapped to a capitalised element name through its annotation. Because the XML names differ from
 * the Java field names, renaming a field means keeping propOrder, which uses field names, and the
 * annotation names in step.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_DevType", propOrder = {
    "id",
    "typeID",
    "typeEName",
    "typeCName",
    "devTypeColl"
})
public class DevType extends EntityBase {

    @XmlElement(name = "Id")
    protected String id;
    @XmlElement(name = "TypeID")
    protected String typeID;
    @XmlElement(name = "TypeEName")
    protected String typeEName;
    @XmlElement(name = "TypeCName")
    protected String typeCName;
    // The nested list is not created by default, so getDevTypeColl returns null until a value is
    // bound or set.
    @XmlElement(name = "DevTypeColl")
    protected DevTypeDefineList devTypeColl;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String value) {
        this.typeID = value;
    }

    public String getTypeEName() {
        return typeEName;
    }

    public void setTypeEName(String value) {
        this.typeEName = value;
    }

    public String getTypeCName() {
        return typeCName;
    }

    public void setTypeCName(String value) {
        this.typeCName = value;
    }

    public DevTypeDefineList getDevTypeColl() {
        return devTypeColl;
    }

    public void setDevTypeColl(DevTypeDefineList value) {
        this.devTypeColl = value;
    }
}
