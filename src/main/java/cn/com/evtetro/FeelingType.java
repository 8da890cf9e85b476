package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for t_FeelingTypeDefine complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="t_FeelingTypeDefine"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://tempuri.org/}EntityBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ftypecode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="epcount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="secentype" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ftypename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="CollDevTypeDefine" type="{http://tempuri.org/}DevTypeDefineList" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_FeelingTypeDefine", propOrder = {
        "id",
        "ftypecode",
        "epcount",
        "secentype",
        "ftypename",
        "collDevTypeDefine"
})
public class FeelingType
        extends EntityBase {

    // Field names are the element names, and propOrder fixes their order: id, ftypecode, epcount,
    // secentype, ftypename, CollDevTypeDefine. Renaming a field means renaming its propOrder entry
    // too.
    protected int id;
    protected String ftypecode;
    // The int fields id, epcount and secentype are primitives that the schema requires. They are
    // always written, and each reads back as 0 when its element is missing.
    protected int epcount;
    protected int secentype;
    protected String ftypename;
    // This is the only element whose name differs from its field, starting with a capital C, so
    // only it needs an explicit name.
    @XmlElement(name = "CollDevTypeDefine")
    protected DevTypeDefineList collDevTypeDefine;

    /**
     * Gets the value of the id property.
     *
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the ftypecode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFtypecode() {
        return ftypecode;
    }

    /**
     * Sets the value of the ftypecode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFtypecode(String value) {
        this.ftypecode = value;
    }

    /**
     * Gets the value of the epcount property.
     *
     */
    public int getEpcount() {
        return epcount;
    }

    /**
     * Sets the value of the epcount property.
     *
     */
    public void setEpcount(int value) {
        this.epcount = value;
    }

    /**
     * Gets the value of the secentype property.
     *
     */
    public int getSecentype() {
        return secentype;
    }

    /**
     * Sets the value of the secentype property.
     *
     */
    public void setSecentype(int value) {
        this.secentype = value;
    }

    /**
     * Gets the value of the ftypename property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFtypename() {
        return ftypename;
    }

    /**
     * Sets the value of the ftypename property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFtypename(String value) {
        this.ftypename = value;
    }

    /**
     * Gets the value of the collDevTypeDefine property.
     *
     * @return
     *     possible object is
     *     {@link DevTypeDefineList }
     *
     */
    public DevTypeDefineList getCollDevTypeDefine() {
        // May be null when the element is absent; no empty DevTypeDefineList is substituted.
        return collDevTypeDefine;
    }

    /**
     * Sets the value of the collDevTypeDefine property.
     *
     * @param value
     *     allowed object is
     *     {@link DevTypeDefineList }
     *
     */
    public void setCollDevTypeDefine(DevTypeDefineList value) {
        this.collDevTypeDefine = value;
    }

}
