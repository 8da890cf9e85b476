package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SceneDataList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SceneDataList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}t_SceneData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SceneDataList", propOrder = { "t_SceneData" })
public class SceneDataList {

	@XmlElement(name = "t_SceneData", nillable = true)
	protected List<SceneData> t_SceneData;

	public SceneDataList() {

	}

	public SceneDataList(Device device, String sceneId) {
		t_SceneData = new ArrayList<SceneData>();
		// Only the first "0402" definition is kept. The slot is taken before the command check, so
		// a 0402 definition with no commands still blocks later ones.
		boolean isGuardDeviceAdded = false;
		for (DevTypeDefine devTypeDefine : device.getDevTypeList()) {
			if (devTypeDefine.getDevtype().equalsIgnoreCase(TypeDef.DEVICE_ZIGBEE_TYPE_GUARD)) {
				if (!isGuardDeviceAdded) {
					isGuardDeviceAdded = true;
				} else {
					continue;
				}
			}
			int readkeyValue = 0;
			try {
				// A missing or non-numeric readkeytype counts as 0, which has bit 0x20 clear.
				readkeyValue = Integer.valueOf(devTypeDefine.getReadkeytype());
			} catch (Exception ex) {

			}
			if (devTypeDefine.getCommandValue().size() <= 0) {
				continue;
			} else if (device.getDeviceType() == TypeDef.DEVICE_TYPE_AIR
					&& (readkeyValue & 0x20) == 0) {
				SceneData sceneData = new SceneData(devTypeDefine, sceneId,
						device.getDevmacid(), device.getDaid(),
						device.getDevname(), true);
				t_SceneData.add(sceneData);
				break;
			} else {
				SceneData sceneData = new SceneData(devTypeDefine, sceneId,
						device.getDevmacid(), device.getDaid(),
						device.getDevname(), false);
				t_SceneData.add(sceneData);
			}
		}
	}

	public SceneDataList(DeviceList deviceList, String sceneId) {
		t_SceneData = new ArrayList<SceneData>();
		// Shared across all devices, so the whole list holds at most one "0402" entry.
		boolean isGuardDeviceAdded = false;
		for (Device device : deviceList.getT_Device()) {
			for (DevTypeDefine devTypeDefine : device.getDevTypeList()) {
				if (devTypeDefine.getDevtype().equalsIgnoreCase(TypeDef.DEVICE_ZIGBEE_TYPE_GUARD)) {
					if (!isGuardDeviceAdded) {
						isGuardDeviceAdded = true;
					} else {
						continue;
					}
				}
				int readkeyValue = 0;
				try {
					readkeyValue = Integer.valueOf(devTypeDefine
							.getReadkeytype());
				} catch (Exception ex) {

				}
				if (devTypeDefine.getCommandValue().size() <= 0) {
					continue;
				} else if (device.getDeviceType() == TypeDef.DEVICE_TYPE_AIR
						&& (readkeyValue & 0x20) == 0) {
					SceneData sceneData = new SceneData(devTypeDefine, sceneId,
							device.getDevmacid(), device.getDaid(),
							device.getDevname(), true);
					t_SceneData.add(sceneData);
					// Stops only this device's definitions. The next device is still processed.
					break;
				} else {
					SceneData sceneData = new SceneData(devTypeDefine, sceneId,
							device.getDevmacid(), device.getDaid(),
							device.getDevname(), false);
					t_SceneData.add(sceneData);
				}
			}
		}
	}

	/**
	 * Gets the value of the tSceneData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getT_SceneData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SceneData }
	 * 
	 * 
	 */
	public List<SceneData> getT_SceneData() {
		// Created lazily, as in ReadkeyList, so the getter never returns null.
		if (t_SceneData == null) {
			t_SceneData = new ArrayList<SceneData>();
		}
		return this.t_SceneData;
	}

	public void setT_SceneData(List<SceneData> t_SceneData) {
		this.t_SceneData = t_SceneData;
	}

	public boolean getInfoState() {
		return t_SceneData != null && !t_SceneData.isEmpty();
	}
}
