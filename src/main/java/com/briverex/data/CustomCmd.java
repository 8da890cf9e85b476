package com.briverex.data;

import cn.com.evtetro.Readkey;

/**
 * Static checks that classify a Readkey as a custom command by substring matching its key name or
 * its value.
 */
public class CustomCmd {
	public static final String CUSTOMCMD = "_CUSTOMCMD";
	public static final String CUSTOMCMD_TimeOut = "_timeout";
	public static final String CUSTOMCMD_CurSence = "CurSenece";
	public static final String CUSTOMCMD_TaskName = "TaskName";
	public static final String CUSTOMCMD_GuardON = "GLOBAL.LCIE.1";
	public static final String CUSTOMCMD_GuardOFF = "GLOBAL.LCIE.0";
	
	/**
	 * Tests the key name, not the value, and matches "_CUSTOMCMD" anywhere in it.
	 */
	public static boolean isCustomCmd(Readkey key){
		String keyValue = key.getReadkey();
		if(keyValue.contains(CUSTOMCMD)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Exact case-insensitive match against the session id plus "_timeout", e.g. "abc" matches
	 * "ABC_timeout".
	 */
	public static boolean isTimeOut(Readkey key,String sessionId){
		String keyValue = key.getReadkey_value();
		if(keyValue.equalsIgnoreCase(sessionId + CUSTOMCMD_TimeOut)){
			return true;
		}
		
		return false;
	}

	public static boolean isSeneceChanged(Readkey readkey) {
		String keyValue = readkey.getReadkey_value();
		if(keyValue.contains(CUSTOMCMD_CurSence)){
			return true;
		}
		
		return false;
	}

	public static boolean isTaskExecute(Readkey readkey) {
		String keyValue = readkey.getReadkey_value();
		if(keyValue.contains(CUSTOMCMD_TaskName)){
			return true;
		}
		
		return false;
	}

	/**
	 * True when the value contains either guard marker.
	 */
	public static boolean isGuard(Readkey readkey) {
		return isGuardOn(readkey) || isGuardOff(readkey);
	}

	public static boolean isGuardOn(Readkey readkey) {
		String keyValue = readkey.getReadkey_value();
		if(keyValue.contains(CUSTOMCMD_GuardON)){
			return true;
		}
		
		return false;
	}

	public static boolean isGuardOff(Readkey readkey) {
		String keyValue = readkey.getReadkey_value();
		if(keyValue.contains(CUSTOMCMD_GuardOFF)){
			return true;
		}
		
		return false;
	}
}
