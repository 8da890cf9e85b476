/*
 * Classifies a Readkey by looking for the constants below inside its key name or its value. Each
 * test is a case-sensitive substring check except isTimeOut, which compares the whole value
 * against the session id plus a suffix, ignoring case.
 */
package com.briverex.data;

import cn.com.evtetro.Readkey;

public class CustomCmd {
	public static final String CUSTOMCMD = "_CUSTOMCMD";
	public static final String CUSTOMCMD_TimeOut = "_timeout";
	public static final String CUSTOMCMD_CurScene = "CurSenece";
	public static final String CUSTOMCMD_TaskName = "TaskName";
	public static final String CUSTOMCMD_GuardON = "GLOBAL.LCIE.1";
	public static final String CUSTOMCMD_GuardOFF = "GLOBAL.LCIE.0";
	
	public static boolean isCustomCmd(Readkey key){
		// This matches anywhere in the key name, so a key that only embeds the marker also counts
		// as a custom command.
		if(key.getReadkey().contains(CUSTOMCMD)){
			return true;
		}
		
		return false;
	}
	
	public static boolean isTimeOut(Readkey key,String sessionId){
		// This needs an exact match apart from case. For session "abc", only a value of
		// "abc_timeout" in any case returns true.
		if(key.getReadkey_value().equalsIgnoreCase(sessionId + CUSTOMCMD_TimeOut)){
			return true;
		}
		
		return false;
	}

	public static boolean isSceneChanged(Readkey readkey) {
		if(readkey.getReadkey_value().contains(CUSTOMCMD_CurScene)){
			return true;
		}
		
		return false;
	}

	public static boolean isTaskExecute(Readkey readkey) {
		if(readkey.getReadkey_value().contains(CUSTOMCMD_TaskName)){
			return true;
		}
		
		return false;
	}

	public static boolean isGuard(Readkey readkey) {
		// Returns true when the value holds either guard string. A value holding neither returns
		// false.
		return isGuardOn(readkey) || isGuardOff(readkey);
	}

	public static boolean isGuardOn(Readkey readkey) {
		if(readkey.getReadkey_value().contains(CUSTOMCMD_GuardON)){
			return true;
		}
		
		return false;
	}

	public static boolean isGuardOff(Readkey readkey) {
		if(readkey.getReadkey_value().contains(CUSTOMCMD_GuardOFF)){
			return true;
		}
		
		return false;
	}
}
