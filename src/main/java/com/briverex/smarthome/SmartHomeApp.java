/*
 * Application class that, when the process is created, initializes the Utils singleton with the
 * application context and then starts SmartHomeService, stopping that service on termination only
 * if it was started.
 */
package com.briverex.smarthome;

import android.app.Application;
import android.content.Intent;

import com.briverex.service.SmartHomeService;
import com.briverex.utils.LogEx;
import com.briverex.utils.Utils;

public class SmartHomeApp extends Application
{
    private final String TAG = "SmartHomeApp";
    /// service 是否已经启动
    private boolean mIsStarted = false;
    public static SmartHomeApp app = null;
    
    public SmartHomeApp()
    {
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        LogEx.i(TAG, "SmartHomeApp onCreate");
        /// application启动时就初始化Utils类
        Utils.getInstance(this);
        
        // Runs after Utils is initialized, so Utils already holds the application context by the
        // time the service start is requested.
        doStartService();
    }
    
    @Override
    public void onTerminate()
    {
        super.onTerminate();
        doStopService();
        LogEx.i(TAG, "SmartHomeApp onTerminate");
    }
    
    void doStartService()
    {
        // Started rather than bound, so the service outlives any activity.
        startService(new Intent(this, SmartHomeService.class));
        mIsStarted = true;
    }
    
    void doStopService()
    {
        // The flag means stopService is sent only after doStartService has run, and clearing it
        // makes a repeated call do nothing.
        if (mIsStarted)
        {
            stopService(new Intent(this, SmartHomeService.class));
            mIsStarted = false;
        }
    }
}
