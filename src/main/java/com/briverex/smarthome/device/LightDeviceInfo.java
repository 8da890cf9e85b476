/*
 * Pairs each on/off definition of a device with the brightness definition that shares its command
 * index, and keeps the latest readings for that light as strings. create builds the instances from
 * the device's definition list. LightDeviceView reads the getters to fill its widgets and writes
 * slider positions back through setValue. Until setValue supplies a value, electric readings stay
 * "0", and brightness and on/off state stay "unknown".
 */
package com.briverex.smarthome.device;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Device;
import cn.com.evtetro.Readkey;

import java.util.ArrayList;
import java.util.List;

class LightDeviceInfo
{
	private Device mDevice;
	private DevTypeDefine switchInfo;
	private DevTypeDefine brightInfo;
	private String mPowerValue = "0";
	private String mEnergyValue = "0";
	private String mVoltageValue = "0";
	private String mElectricValue = "0";
	private String mBrightValue = "unknown";
	private String mOnOffState = "unknown";
	/**
	 * Expanded or collapsed state of the detail panel, written and read by LightDeviceView so that
	 * it survives rebinding a reused view.
	 */
	public boolean mbOpen;
	
	LightDeviceInfo(Device device, DevTypeDefine switchInfo, DevTypeDefine brightInfo)
	{
		this.mDevice = device;
		this.switchInfo = switchInfo;
		this.brightInfo = brightInfo;
	}
	
	/**
	 * The outer loop takes every definition whose read key contains "OnOff". The inner loop picks
	 * the first definition with the same command index (case-insensitive) whose read key contains
	 * "Modulate". For example, definitions OnOff idx "1", Modulate idx "1" and OnOff idx "2" give
	 * two entries: the first has a brightness definition and the second has null. An empty
	 * definition list gives an empty result.
	 */
	public static List<LightDeviceInfo> create(Device device)
	{
		 List<LightDeviceInfo> retList = new ArrayList<LightDeviceInfo>();
		 List<DevTypeDefine> defineList = device.getDevTypeList();
		 for(DevTypeDefine switchInfo : defineList)
		 {
			 if(switchInfo.getReadkey().contains("OnOff"))
			 {
				 LightDeviceInfo lightInfo = null;
				 for(DevTypeDefine brightInfo : defineList)
				 {
					 if(switchInfo.getCmdindex().equalsIgnoreCase(brightInfo.getCmdindex()) && brightInfo.getReadkey().contains("Modulate"))
					 {
						 lightInfo = new LightDeviceInfo(device,switchInfo,brightInfo);
						 break;
					 }
				 }
				 if(lightInfo == null)
					 lightInfo = new LightDeviceInfo(device,switchInfo,null);
				 retList.add(lightInfo);
			 }
		 }
		 return retList;
	}
	
	public Device getDevice() {
		return mDevice;
	}

	public String getShowText()
	{
		return switchInfo.getShowtext();
	}
	public List<CmdValue> getCommandValue()
	{
		return switchInfo.getCommandValue();
	}
	
	/**
	 * Parses the switch definition's type string, so a non-numeric value throws
	 * NumberFormatException.
	 */
	public int getDeviceType()
	{
		return Integer.valueOf(switchInfo.getFdevtype());
	}
	
	public String getElectricValue() {
		return mElectricValue;
	}
	
	public String getEnergyValue() {
		return mEnergyValue;
	}
	
	public String getPowerValue() {
		return mPowerValue;
	}
	
	public String getVoltageValue() {
		return mVoltageValue;
	}
	
	public String getOnOffState()
	{
		return mOnOffState;
	}
	
	/**
	 * The category picks which cached string to replace; categories not listed here are ignored.
	 */
	public void setValue(int categoryType, String data)
	{
		switch (categoryType) {		
		case Readkey.READKEY_CATEGORY_ELECTRIC:
			mElectricValue = data;
			break;
		case Readkey.READKEY_CATEGORY_VOLTAGE:
			mVoltageValue = data;
			break;
		case Readkey.READKEY_CATEGORY_POWER:
			mPowerValue = data;
			break;
		case Readkey.READKEY_CATEGORY_ENERGY:
			mEnergyValue = data;
			break;
		case Readkey.READKEY_CATEGORY_MODULATE:
			mBrightValue = data;
			break;
		case Readkey.READKEY_CATEGORY_ONOFF:
			mOnOffState = data;
			break;
		}
	}
	/**
	 * Upper end of the brightness range, or 0 when no brightness definition was paired.
	 */
	public int getBrightMax()
	{
		if(this.brightInfo != null)
			return this.brightInfo.getEndRange();
		else
			return 0;
	}
	
	/**
	 * Until a brightness value has been set, falls back to the definition's default value, or to 0
	 * without a definition. After that it parses the stored string.
	 */
	public int getBright()
	{
		if (mBrightValue.equals("unknown")) 
		{
			if(this.brightInfo != null)
				return Integer.valueOf(this.brightInfo.getDefualtvalue());
			else
				return 0;
		}
			
		else
			return Integer.valueOf(mBrightValue).intValue();
	}

	public String getIndex()
	{
		return switchInfo.getCmdindex();
	}

	public String getStringIndex()
	{
		return switchInfo.getCmdindex();
	}
	
	public DevTypeDefine getSwitchInfo()
	{
		return this.switchInfo;
	}
	public DevTypeDefine getBrightInfo()
	{
		return this.brightInfo;
	}
}
