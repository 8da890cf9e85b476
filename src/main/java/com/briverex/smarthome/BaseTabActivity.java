/*
 * Makes the back key ask for confirmation. A first press shows a centred hint and records its
 * time, and only a second press within BACK_KEY_EXIT_INTERVAL_TIME milliseconds performs the
 * normal back action.
 */
package com.briverex.smarthome;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.briverex.data.SmartHomeConstants;
import com.briverex.widget.ToastEx;

public class BaseTabActivity extends FragmentActivity {
	private long firstTime = 0;
	@Override
	public void onBackPressed() {
		long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > SmartHomeConstants.BACK_KEY_EXIT_INTERVAL_TIME) {
        	ToastEx.ShowCenter(this, R.string.tryagain_and_exit, Toast.LENGTH_SHORT);
            firstTime = secondTime;
        }
        else{
        	super.onBackPressed();
        }
		
	}

}
