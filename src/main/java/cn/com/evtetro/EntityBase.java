/*
 * Declares an empty abstract base for the entity types; its @XmlSeeAlso list registers those
 * subclasses with the XML binding context whenever this base is bound.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlSeeAlso;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * 实体基类
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityBase")
@XmlSeeAlso({
        // A new entity subclass, extending EntityBase as FeelingType does, is added here so that a
        // context built from the base binds it too.
        TaskInfo.class,
        SceneInfo.class,
        UserInfo.class,
        DevType.class,
        Device.class,
        FeelingType.class,
        CmdValue.class,
        SceneData.class,
        Readkey.class,
        DevTypeDefine.class
})
public abstract class EntityBase {

}
