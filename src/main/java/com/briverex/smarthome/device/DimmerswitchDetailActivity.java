/*
 * Detail screen for a dimmer switch: a seek bar picks a level, a text view shows it, and the
 * command button sends it to the device. onCreate hands a click listener and a handler to the base
 * class's Init, then sizes the seek bar from the end range of the device's first type definition.
 * It then asks the data source for the device's readkeys. The callback feeds each readkey to
 * HandleMessage, which posts status (ZBSTATE) and level (SETTHRESHHOLD) readkeys to the handler.
 * After that it registers the list with SmartHomeService together with mReadKeyListener. The
 * handler updates the online label, level text and seek bar, and shows toasts for command results
 * and failed loads.
 */
package com.briverex.smarthome.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.DevTypeDefineList;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.ReadkeyList;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.service.SmartHomeService;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

import java.io.IOException;

public class DimmerswitchDetailActivity extends BaseDeviceActivity
{
  private Button mExeBtn;
  private TextView mLevel;
  private SeekBar mSeekBar;

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // It has to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_device_detail_dimmerswitch);
    BtnClickListener btnClickListener = new BtnClickListener();
    DimSwitchHandler handler = new DimSwitchHandler();
    Init(btnClickListener, handler);//用子类对应的处理handelmessage
    this.mExeBtn = ((Button)findViewById(R.id.cmd_btn));
    this.mExeBtn.setOnClickListener(this.mClickListener);
    this.mLevel = ((TextView)findViewById(R.id.level));
    this.mSeekBar = ((SeekBar)findViewById(R.id.seek_bar));
    DevTypeDefineList devTypeDefineList= mDevice.getCollFTypeDefine();
    // Assumes at least one type definition; get(0) on an empty list throws
    // IndexOutOfBoundsException.
    DevTypeDefine devTypeDefine=devTypeDefineList.getT_DevTypeDefine().get(0);
    // The bar runs from 0 to the end range, so a level sent by the button never exceeds it.
    this.mSeekBar.setMax(devTypeDefine.getEndRange());
    this.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
    {
      public void onProgressChanged(SeekBar seekBar, int index, boolean pos)
      {
        // The boolean pos is not read, so the label follows both user drags and setProgress calls
        // made by the handler.
        DimmerswitchDetailActivity.this.mLevel.setText(String.valueOf(index));
      }

      public void onStartTrackingTouch(SeekBar seekBar)
      {
      }

      public void onStopTrackingTouch(SeekBar seekBar)
      {
      }
    });
    initReadKey();
  }

  private void initReadKey()
  {
    DataAccessHelper.getDataSource().getReadKeyInfo(String.valueOf(this.mDevice.getId()), new IResultCallback(){
    	public void onResult(Object ret, String msType, String msErr)
    	{
    		// A result that arrives after the screen has begun finishing is dropped.
    		if (!isFinishing()) {
        		
        		 DimmerswitchDetailActivity.this.mReadkeyList = ((ReadkeyList)ret);
                 if (DimmerswitchDetailActivity.this.mReadkeyList != null)
                 {
                   // Only the next statement is the loop body. The registration below runs once,
                   // after every readkey has gone through HandleMessage.
                   for (Readkey readkey : DimmerswitchDetailActivity.this.mReadkeyList.getT_Stor_Readkey_Deatail())
                   	 HandleMessage(readkey);
                 	  try {
                 		  // Passes whether the device's readkeys were registered before, then
                 		  // marks them registered. If an IOException is thrown, the flag is left
                 		  // unchanged.
                 		  SmartHomeService.getInstance().registerReadKey(SmartHomeService.REGISTER_TYPE_REG_WITHOUT_HISTORY,DimmerswitchDetailActivity.this.mReadkeyList, DimmerswitchDetailActivity.this.mReadKeyListener, DimmerswitchDetailActivity.this.mDevice.hasRegisterReadkey());
                 		  DimmerswitchDetailActivity.this.mDevice.setRegisterReadkey(true);
							
						} catch (IOException e) {
							e.printStackTrace();
						}
                 }
                 else
                   DimmerswitchDetailActivity.this.mHandler.sendEmptyMessage(MSG_GET_DEVICE_DATA_FAIL);
               }
    		
    	}
    }
);
   
  }

  /**
   * Status readkeys go to MSG_UPDATE_STATUS. SETTHRESHHOLD leaves the switch and is posted as
   * MSG_UPDATE_THRESHOLD, and every other category returns. Posting moves the widget updates onto
   * the handler's thread.
   */
  protected void HandleMessage(Readkey readkey)
  {
    switch (readkey.getCategoryType())
    {
    default:
      return;
    case Readkey.READKEY_CATEGORY_ZBSTATE:
      this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG_UPDATE_STATUS, readkey));
      return;
    case Readkey.READKEY_CATEGORY_SETTHRESHHOLD:
    }
    this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG_UPDATE_THRESHOLD, readkey));
  }

  private class BtnClickListener
  implements View.OnClickListener
{
  public void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    case R.id.back_btn:
      DimmerswitchDetailActivity.this.finish();
      return;
    case R.id.cmd_btn:
    }
    // Builds "cmdstring,level_cmdindex" from the first type definition and the bar's current
    // progress. For example, cmdstring "X", progress 40 and cmdindex 2 give "X,40_2".
    DevTypeDefine devType = DimmerswitchDetailActivity.this.mDevice.getDevTypeList().get(0);
    String tempstr=devType.getCmdstring() + ","
    		+ DimmerswitchDetailActivity.this.mSeekBar.getProgress()+"_"+devType.getCmdindex();
    DataAccessHelper.getDataSource().sendDeviceCmd(DimmerswitchDetailActivity.this.mDevice.getDevmacid(), devType.getDevtype(),tempstr,new WSResultCallback());
  }
}

  private class DimSwitchHandler extends Handler
  {
    private DimSwitchHandler()
    {
    }

    public void handleMessage(Message msg)
    {
      switch (msg.what)
      {
      default:
        return;
      case MSG_GET_DEVICE_DATA_FAIL:
        ToastEx.ShowCenter(DimmerswitchDetailActivity.this, R.string.GetDeviceDataFail, Toast.LENGTH_LONG);
        return;
      case MSG_SEND_CMD_RET:
        // arg1 0 means the command succeeded; any other value shows the failure toast.
        if (msg.arg1 == 0)
        {
          Toast.makeText(DimmerswitchDetailActivity.this, R.string.exe_suc, Toast.LENGTH_SHORT).show();
          return;
        }
        Toast.makeText(DimmerswitchDetailActivity.this, R.string.exe_fail, Toast.LENGTH_SHORT).show();
        return;
      case MSG_UPDATE_STATUS:
        Readkey statusKey = (Readkey)msg.obj;
        if (Readkey.hasValue(statusKey))
        {
          TextView statusLab = DimmerswitchDetailActivity.this.mStatusLab;
          int textId = R.string.on_line;
          if (!statusKey.isOnline())
          {
            textId = R.string.off_line;
          }
          statusLab.setText(textId);
          return;
        }
        // A status readkey without a value shows the unknown string.
        DimmerswitchDetailActivity.this.mStatusLab.setText(R.string.unknown);
        return;
      case MSG_UPDATE_THRESHOLD:
        Readkey levelKey = (Readkey)msg.obj;
        if (Readkey.hasValue(levelKey))
        {
          // The label takes the raw value, and the bar takes it parsed as an int and capped at the
          // bar's max. setProgress fires onProgressChanged when the progress changes, which
          // rewrites the label. With max 100 and value "120", both end at 100, unless the bar
          // already sat at 100, in which case the label keeps "120".
          DimmerswitchDetailActivity.this.mLevel.setText(levelKey.getReadkey_value());
          int progress = Integer.valueOf(levelKey.getReadkey_value()).intValue();
          if (progress > DimmerswitchDetailActivity.this.mSeekBar.getMax())
            progress = DimmerswitchDetailActivity.this.mSeekBar.getMax();
          DimmerswitchDetailActivity.this.mSeekBar.setProgress(progress);
          return;
        }
      }
    }
  }
}
