/*
 * Ordered list of CmdValue items, bound as repeated nillable t_CmdValueDefine elements.
 * DevTypeDefine keeps one as its command collection and duplicates it through the copy
 * constructor.
 */
package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CmdValueList", propOrder = {
    "t_CmdValueDefine"
})
public class CmdValueList {

    public CmdValueList(){}

    // Shallow copy: a new ArrayList holding the same CmdValue objects. Adding or removing items
    // leaves the source alone, but editing an item shows in both. cmdList must not be null.
    public CmdValueList(CmdValueList cmdList){
        t_CmdValueDefine = new ArrayList<CmdValue>();
        for(CmdValue cmd:cmdList.getT_CmdValueDefine()){
            t_CmdValueDefine.add(cmd);
        }
    }

    @XmlElement(nillable = true)
    protected List<CmdValue> t_CmdValueDefine;

    public List<CmdValue> getT_CmdValueDefine() {
        // Creates the list on first access, so this getter never returns null.
        if (t_CmdValueDefine == null) {
            t_CmdValueDefine = new ArrayList<CmdValue>();
        }
        return this.t_CmdValueDefine;
    }

    public void setT_CmdValueDefine(List<CmdValue> t_CmdValueDefine){
        this.t_CmdValueDefine = t_CmdValueDefine;
    }

    public int size(){
        // Reports 0 for an absent list without creating one, unlike the getter.
        return (t_CmdValueDefine==null ? 0:t_CmdValueDefine.size());
    }

}
