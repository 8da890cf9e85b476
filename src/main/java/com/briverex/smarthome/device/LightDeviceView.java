/*
 * A list item that renders one LightDeviceInfo: its name, two command buttons, electric readings
 * and, for dimmer lights, a brightness slider and an expandable detail panel. Button clicks and
 * the end of a slider drag send commands through DataAccessHelper's data source. Each result
 * callback posts MSG_SEND_CMD_RET to mHandler, which shows a success or failure toast.
 * setLightDeviceInfo must be called before the view is used. It reinstalls every listener on each
 * call, so the view can be rebound to another item.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evtetro.CmdValue;
import cn.com.evtetro.DevTypeDefine;
import cn.com.evtetro.Readkey;
import cn.com.evtetro.TypeDef;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.smarthome.R;

public class LightDeviceView extends FrameLayout {
	private LayoutInflater mInflater;
	private Context mContext;
	private TextView mName;
	private CheckBox mButtonLeft;
	private CheckBox mButtonRight;
	private CheckBox mMoreChck;
	private TextView mElectric;
	private TextView mVoltage;
	private TextView mPower;
	private TextView mEnergy;
	private View mDetailView;
	private SeekBar mBrightSeekBar;
	private View mBrightPanel;
	private TextView mBrightLevel;
	private LightDeviceInfo mLightDeviceInfo;
	private final int MSG_SEND_CMD_RET = 1;
	
	/**
	 * Created with the no-argument constructor, so it runs on the looper of the thread that builds
	 * the view. Command results from the data source reach the toasts only through it.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case MSG_SEND_CMD_RET:
					// arg1 is 0 for success and 1 for failure, as posted by the command callbacks
					// below.
					if(msg.arg1 == 0)
					{
						Toast.makeText(getContext(), R.string.exe_suc, Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(getContext(), R.string.exe_fail, Toast.LENGTH_SHORT).show();
					}
				break;
			}
		}
	};
	
	public LightDeviceView(Context context)
    {
        this(context, null);
    }

    public LightDeviceView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LightDeviceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // attachToRoot is true, so v is this layout and the later findViewById calls search the
        // same inflated tree.
        View v = mInflater.inflate(R.layout.light_device_item_layout, this, true);
        mMoreChck = (CheckBox) v.findViewById(R.id.more_btn);
        mDetailView = v.findViewById(R.id.detail_panel);
        mName = (TextView) v.findViewById(R.id.name);
        mButtonLeft = (CheckBox) v.findViewById(R.id.on_btn);
        mButtonRight = (CheckBox) v.findViewById(R.id.off_btn);
        mBrightPanel = v.findViewById(R.id.bright_panel);
        mElectric = (TextView) findViewById(R.id.electric);
        mVoltage = (TextView) findViewById(R.id.voltage);
        mPower = (TextView) findViewById(R.id.power);
        mEnergy = (TextView) findViewById(R.id.energy);
        mBrightSeekBar = (SeekBar)findViewById(R.id.bright_seek_bar);
        mBrightLevel = (TextView)findViewById(R.id.bright_unit);
    }
    
    /**
     * Requires the command value list to have at least two entries: index 0 drives the left button
     * and index 1 the right.
     */
    public void setLightDeviceInfo(LightDeviceInfo data)
    {
    	mLightDeviceInfo = data;
    	mName.setText(data.getShowText());
    	mButtonLeft.setText(data.getCommandValue().get(0).getKeyText());
    	mButtonRight.setText(data.getCommandValue().get(1).getKeyText());
    	mButtonLeft.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CmdValue cmdValue = mLightDeviceInfo.getCommandValue().get(0);
				// The command is the value text plus "_" plus the switch command index; for
				// example, value "1" with index "2" gives "1_2".
				String cmd = cmdValue.getValuetext() + "_" + mLightDeviceInfo.getStringIndex();
				DataAccessHelper.getDataSource().sendDeviceCmd(mLightDeviceInfo.getDevice().getDevmacid(), mLightDeviceInfo.getSwitchInfo().getDevtype(), cmd, new IResultCallback() {
					
					@Override
					public void onResult(Object obj, String exception, String exceptionMessage) {
						Boolean ret = (Boolean)obj;
						// A null or false result counts as failure and posts arg1 1.
						if(ret != null && ret == true)
						{
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 0,0));
						}
						else
						{
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1,0));
						}
					}
				});
				// The click toggles the checkbox, so the check is cleared; the checked look comes
				// only from updateBtn.
				mButtonLeft.setChecked(false);
			}
		});
    	
    	mButtonRight.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CmdValue cmdValue = mLightDeviceInfo.getCommandValue().get(1);
				String cmd = cmdValue.getValuetext() + "_" + mLightDeviceInfo.getStringIndex();
				DataAccessHelper.getDataSource().sendDeviceCmd(mLightDeviceInfo.getDevice().getDevmacid(), mLightDeviceInfo.getSwitchInfo().getDevtype(), cmd, new IResultCallback() {
					
					@Override
					public void onResult(Object obj, String exception, String exceptionMessage) {
						Boolean ret = (Boolean)obj;
						if(ret != null && ret == true)
						{
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 0,0));
						}
						else
						{
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1,0));
						}
					}
				});
				mButtonRight.setChecked(false);
			}
		});
    	
    	// Only dimmer lights get the brightness panel and the detail toggle.
    	if(data.getDeviceType() == TypeDef.DEVICE_TYPE_DIMMER_LIGHT)
    	{
    		mBrightPanel.setVisibility(View.VISIBLE);
        	// A light without a brightness definition gets a slider maximum of 0.
        	mBrightSeekBar.setMax(data.getBrightMax());
        	mBrightSeekBar.setProgress(data.getBright());
        	mBrightLevel.setText(data.getBright() + mContext.getString(R.string.bright_unit));
        	mBrightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        	{
    			@Override
    			public void onProgressChanged(SeekBar seekBar, int progress,
    					boolean fromUser) {
    				// Stores the progress back into the info, so a later rebind restores the
    				// slider to this position.
    				mBrightLevel.setText(progress + mContext.getString(R.string.bright_unit));
    				mLightDeviceInfo.setValue(Readkey.READKEY_CATEGORY_MODULATE, String.valueOf(progress));
    			}

    			@Override
    			public void onStartTrackingTouch(SeekBar seekBar) {
    			}

    			@Override
    			public void onStopTrackingTouch(SeekBar seekBar) {
    				DevTypeDefine brightDev = mLightDeviceInfo.getBrightInfo();
    				// Without a paired brightness definition there is no command to send.
    				if(brightDev == null)
    					return;
    				// The command is the brightness command string, a comma, the progress, "_" and
    				// the command index; for example, "SET", 40 and "3" give "SET,40_3".
    				int progress = seekBar.getProgress();
    				DataAccessHelper.getDataSource().sendDeviceCmd(mLightDeviceInfo.getDevice().getDevmacid(),
    						brightDev.getDevtype(), 
    						brightDev.getCmdstring() + "," + progress + "_" + brightDev.getCmdindex(), new IResultCallback() {
						
						@Override
						public void onResult(Object obj, String exception, String exceptionMessage) {
							Boolean ret = (Boolean)obj;
							if(ret != null && ret == true)
							{
								mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 0,0));
							}
							else
							{
								mHandler.sendMessage(mHandler.obtainMessage(MSG_SEND_CMD_RET, 1,0));
							}
						}
					});
    			}
        	});
        	// Installed before the saved state is restored, so setChecked(true) below fires it and
        	// shows the detail panel.
        	mMoreChck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        	{
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					mDetailView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
					mLightDeviceInfo.mbOpen = isChecked;
				}
        	});
        	// Restores the expanded state recorded on the info object when this item was last
        	// shown.
        	if(mLightDeviceInfo.mbOpen)
    		{
    			mMoreChck.setChecked(true);
    		}
    	}
    	else
    	{
    		mBrightPanel.setVisibility(View.GONE);
    		// INVISIBLE rather than GONE keeps the toggle's space, so the rows stay aligned.
    		mMoreChck.setVisibility(View.INVISIBLE);
    	}
    	
    	updateBtn(data.getOnOffState());
    	updateElectric(data.getElectricValue());
		updateVoltage(data.getVoltageValue());
		updatePower(data.getPowerValue());
		updateEnergy(data.getEnergyValue());
    }
    
    /**
     * "1" checks the left button, "0" checks the right one, and anything else, including the
     * initial "unknown", checks neither. state must not be null.
     */
    private void updateBtn(String state)
	{
		if(state.equalsIgnoreCase("1"))
		{
			mButtonLeft.setChecked(true);
			mButtonRight.setChecked(false);
		}
		else if(state.equalsIgnoreCase("0"))
		{
			mButtonLeft.setChecked(false);
			mButtonRight.setChecked(true);
		}
		else
		{
			mButtonLeft.setChecked(false);
			mButtonRight.setChecked(false);
		}
	}
	
	/**
	 * Builds the text as localized label, value and unit. The three methods below follow the same
	 * pattern.
	 */
	private void updateElectric(String str)
	{
		mElectric.setText(mContext.getString(R.string.electric) + str + mContext.getString(R.string.electric_unit));
	}
	
	private void updateVoltage(String str)
	{
		mVoltage.setText(mContext.getString(R.string.voltage) + str + mContext
				.getString(R.string.voltage_unit));
	}
	
	private void updatePower(String power)
	{
		mPower.setText(mContext.getString(R.string.power) + power + mContext
				.getString(R.string.power_unit));
	}
	
	private void updateEnergy(String energy)
	{
		mEnergy.setText(mContext.getString(R.string.energy) + energy + mContext
				.getString(R.string.energy_unit));
	}
}
