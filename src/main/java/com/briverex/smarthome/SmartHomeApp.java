package com.briverex.smarthome;

import android.app.Application;
import android.content.Intent;

import com.briverex.service.SmartHomeService;
import com.briverex.utils.LogEx;
import com.briverex.utils.Utils;

public class SmartHomeApp extends Application
{
    private final String TAG = "SmartHomeApp";
    /// service 是否已经绑定
    private boolean mIsBound = false;
    public static SmartHomeApp app = null;
    
    public SmartHomeApp()
    {
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        int sdk_version = android.os.Build.VERSION.SDK_INT;
        
        LogEx.i(TAG, "SmartHomeApp onCreate");
        /// application启动时就初始化Utils类
        Utils.getInstance(this);
        
        doBindService();
    }
    
    @Override
    public void onTerminate()
    {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on real devices the service is
        // never stopped here.
        doUnbindService();
        LogEx.i(TAG, "SmartHomeApp onTerminate");
    }
    
    void doBindService()
    {
        // Started rather than bound, so the service outlives any activity; mIsBound only records
        // that this start happened.
        startService(new Intent(this, SmartHomeService.class));
        mIsBound = true;
    }
    
    void doUnbindService()
    {
        if (mIsBound)
        {
            stopService(new Intent(this, SmartHomeService.class));
            mIsBound = false;
        }
    }
}
