/*
 * Signs a user in, then loads the home data before opening the main tabbed screen. A click on the
 * login button checks the two fields, posts MSG_START_LOGIN and asks the data source to log in.
 * The login callback turns the result into a MSG_FINISH_LOGIN message; on success the remembered
 * credentials are saved or cleared and MSG_START_LOAD_DATA starts loading. The UI work, including
 * the one progress dialog the handler owns, runs in handleMessage on the thread that created the
 * activity. A TCP thread error broadcast closes the dialog, shows a message and, two seconds
 * later, relaunches this screen and ends the process.
 */
package com.briverex.smarthome;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.evtetro.UserInfo;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;
import com.briverex.data.MessageDef;
import com.briverex.data.SmartHomeConstants;
import com.briverex.widget.ToastEx;

public class LoginActivity extends Activity {
	/**
	 * Message codes for mHandler. MSG_START_PROGRESS and MSG_SHOW_MSG carry a string resource id
	 * in arg1. MSG_FINISH_LOGIN carries a SEND_MESSAGE_* result in arg1 and, for errors, a string
	 * id in arg2. MSG_FINISH_LOAD_DATA carries the load result in obj.
	 */
	private final int MSG_START_LOGIN    = 0;
	private final int MSG_FINISH_LOGIN   = 1;
	private final int MSG_START_LOAD_DATA  = 2;
	private final int MSG_FINISH_LOAD_DATA = 3;
	private final int MSG_START_PROGRESS   = 4;
	private final int MSG_FINISH_PROGRESS  = 5;
	private final int MSG_SHOW_MSG         = 6;
	private final int MSG_RESTART          = 7;

    private EditText mEtUserID;
    private EditText mEtPassword;
    private CheckBox mCbSavePassword;
    /**
     * Created on the first login that passes the empty-field checks, so it stays null until then.
     */
    private BroadcastReceiverService mReceiver;
    /**
     * Filled by loadPassword and used only to prefill the fields in onCreate.
     */
    private boolean mbSavePassword = false;
    private String mStrUserID = "";
    private String mStrPassword = "";
    /**
     * Time in milliseconds of the back press that last showed the exit hint; it starts at zero, so
     * the first press is measured against the epoch.
     */
    private long firstTime = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);

        mEtUserID = (EditText)findViewById(R.id.etUserID);
        mEtPassword = (EditText)findViewById(R.id.etPassword);
        mCbSavePassword = (CheckBox)findViewById(R.id.cbSavePassword);
        // The stored id and password are copied into the fields only when the save flag was stored
        // as true.
        loadPassword();
        if(mbSavePassword){
        	mCbSavePassword.setChecked(true);
            mEtUserID.setText(mStrUserID);
            mEtPassword.setText(mStrPassword);
        }

        findViewById(R.id.changepassword).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, ModifyPWActivity.class);
				startActivity(intent);
			}
		});
        findViewById(R.id.login).setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Login();
            }
        });
    }
    
    /**
     * Both inputs are trimmed. An empty user id is reported before an empty password, and either
     * one stops the login. Otherwise the dialog is requested and the login request is started with
     * a callback.
     */
    private void Login() {
        final String strUserID = mEtUserID.getText().toString().trim();
        final String strPassword = mEtPassword.getText().toString().trim();
        
        if (strUserID.length()==0)
        	ToastEx.ShowCenter(LoginActivity.this, getString(R.string.UserIDCantEmpty), Toast.LENGTH_LONG);
        else if (strPassword.length()==0)
        	ToastEx.ShowCenter(LoginActivity.this, getString(R.string.PasswordCantEmpty), Toast.LENGTH_LONG);
        else {
            // The handler turns this into MSG_START_PROGRESS with the logging-in text, so it opens
            // the dialog or relabels the open one.
            mHandler.sendEmptyMessage(MSG_START_LOGIN);
            DataAccessHelper.getDataSource().login(strUserID, strPassword, new IResultCallback(){

                @Override
                public void onResult(Object obj, String arg1, String arg2) {
                    // A null result becomes SEND_MESSAGE_FAIL. A UserInfo whose info state is
                    // false becomes SEND_MESSAGE_ERR with its error string id in arg2. Any other
                    // result becomes SEND_MESSAGE_OK.
                    UserInfo userInfo = (UserInfo) obj;

                    if(userInfo==null)
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_LOGIN, SmartHomeConstants.SEND_MESSAGE_FAIL, 0));
                    else if (!userInfo.getInfoState())
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_LOGIN, SmartHomeConstants.SEND_MESSAGE_ERR, userInfo.getErrStateStringId()));
                    else
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_LOGIN, SmartHomeConstants.SEND_MESSAGE_OK, 0));
                }

            });
			// registered once, however often sign-in is pressed
			if (mReceiver == null) {
				mReceiver = new BroadcastReceiverService(LoginActivity.this);
				mReceiver.registerAction(MessageDef.ACTION_TCP_THREAD_ERROR);
			}
        }
    }
    
    /**
     * Mode 0 is the private preferences mode. Missing keys read as not saved and as empty strings.
     */
    private void loadPassword(){
        SharedPreferences settings = getSharedPreferences(SmartHomeConstants.LOGIN_INFOS, 0);
        mbSavePassword = settings.getBoolean(SmartHomeConstants.SAVEPASSWORD, false);
        mStrUserID = settings.getString(SmartHomeConstants.USERID, "");
        mStrPassword = settings.getString(SmartHomeConstants.PASSWORD, "");
    }
    
    /**
     * When saving is off, the id and password are overwritten with empty strings rather than
     * removed, and the flag is stored as false. commit writes the values synchronously.
     */
    private void savePassword(boolean bSavePassword, String strUserID, String strPassword){
        if (!bSavePassword){
            strUserID = "";
            strPassword = "";
        }
        
        SharedPreferences settings = getSharedPreferences(SmartHomeConstants.LOGIN_INFOS, 0);
        settings.edit().
            putBoolean(SmartHomeConstants.SAVEPASSWORD, bSavePassword).
            putString(SmartHomeConstants.USERID, strUserID).
            putString(SmartHomeConstants.PASSWORD, strPassword).
            commit();
    }
 
    /**
     * Runs the login steps as messages. mDlg is the single progress dialog shared by every step:
     * MSG_START_PROGRESS creates it or changes its text, and MSG_FINISH_PROGRESS dismisses it.
     */
    private Handler mHandler = new Handler(){
        private ProgressDialog mDlg;
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
            case MSG_START_LOGIN:
                sendMessage(mHandler.obtainMessage(MSG_START_PROGRESS, R.string.logining, 0));
                break;
                
            case MSG_FINISH_LOGIN://登陆完成
                // arg2 here is the string resource id taken from getErrStateStringId. The dialog
                // is closed so the user can edit the fields and try again.
                if(msg.arg1 == SmartHomeConstants.SEND_MESSAGE_ERR){
                    sendEmptyMessage(MSG_FINISH_PROGRESS);
                    
                    ToastEx.ShowCenter(LoginActivity.this, getString(msg.arg2), Toast.LENGTH_LONG);
                }
                else if(msg.arg1 == SmartHomeConstants.SEND_MESSAGE_FAIL){
                	sendEmptyMessage(MSG_FINISH_PROGRESS);
                    
                    ToastEx.ShowCenter(LoginActivity.this, getString(R.string.SendCmdFail), Toast.LENGTH_LONG);
                }
                else if(msg.arg1 == SmartHomeConstants.SEND_MESSAGE_OK){//登陆成功,加载数据
                    // The fields are read again when the reply is handled, so the values saved are
                    // the field contents at that moment.
                    String strUserID = mEtUserID.getText().toString().trim();
                    String strPassword = mEtPassword.getText().toString().trim();
                    savePassword(mCbSavePassword.isChecked(), strUserID, strPassword);
                    mHandler.sendEmptyMessage(MSG_START_LOAD_DATA);
                }
                break;
                
            case MSG_START_LOAD_DATA:
                // Keeps the dialog from the login step open and changes its text to the loading
                // string.
                sendMessage(mHandler.obtainMessage(MSG_START_PROGRESS, R.string.loading, 0));
                // The init result is forwarded unchanged in obj; MSG_FINISH_LOAD_DATA decides what
                // counts as success.
                DataAccessHelper.getDataSource().init(new IResultCallback(){
                    @Override
                    public void onResult(Object obj, String arg1, String arg2) {
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_LOAD_DATA, obj));
                    }
                    
                });
                break;
                
            case MSG_FINISH_LOAD_DATA:
                sendEmptyMessage(MSG_FINISH_PROGRESS);
                // Only a non-null true result opens MainActivity and finishes this screen. A null
                // or false result leaves the user on the login screen with a toast.
                Boolean ret = (Boolean)msg.obj;
                if (ret!=null && ret==true){
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                else
                    ToastEx.ShowCenter(LoginActivity.this, getString(R.string.load_data_fail), Toast.LENGTH_LONG);
                break;
                
            case MSG_START_PROGRESS:
                if (mDlg!=null)
                    mDlg.setMessage(getString(msg.arg1));
                else {
                	// The last argument makes the dialog not cancelable, so the back key cannot
                	// close it; only MSG_FINISH_PROGRESS does.
                	mDlg = ProgressDialog.show(LoginActivity.this, "", getString(msg.arg1), false, false);
                	mDlg.show();
                }
                break;
                
            case MSG_FINISH_PROGRESS:
                if (mDlg!=null){
                    // Clearing the field lets the next MSG_START_PROGRESS create a new dialog
                    // instead of relabelling a dismissed one.
                    mDlg.dismiss();
                    mDlg = null;
                }
                break;
                
            case MSG_SHOW_MSG:
				int msgId = msg.arg1;
				ToastEx.ShowCenter(LoginActivity.this, msgId, Toast.LENGTH_LONG);
				break;
				
            case MSG_RESTART:
            	// Starts a new login screen and then ends the whole process with System.exit(0).
            	Intent intentLogin = new Intent(LoginActivity.this, LoginActivity.class);
		        startActivity(intentLogin);
		        System.exit(0);
            }
        }
        
    };
    
  //广播接收器
  	private class BroadcastReceiverService extends BroadcastReceiver{
  		
  		/**
  		 * The receiver keeps the context it registers with and a reference to itself, which
  		 * registerAction passes to registerReceiver.
  		 */
  		Context mContext = null;
  		BroadcastReceiverService mReceiver;
  		
  		public BroadcastReceiverService(Context context){
  				mContext = context;
  			mReceiver = this;
  		}
  		/**
  		 * Registers this receiver with the stored context for one action; onDestroy unregisters it
  		 * through the activity.
  		 */
  		public void registerAction(String action){  			
  			//实例化过滤器并设置要过滤的广播
  			IntentFilter filter = new IntentFilter();
  			filter.addAction(action);
  			//注册广播
  			mContext.registerReceiver(mReceiver, filter);
  		}
  			@Override
  			public void onReceive(Context context, Intent intent) {
  	    		// On a TCP thread error, closes any dialog and shows the failure text. The restart
  	    		// is delayed by 2000 ms, which leaves the message on screen for that time.
  	    		mHandler.sendEmptyMessage(MSG_FINISH_PROGRESS);
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_MSG, R.string.start_tcp_thread_fail, 0));
				mHandler.sendEmptyMessageDelayed(MSG_RESTART, 2000);
  			}
  	}  
  	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered once a login has been started
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }
    
	@Override
	public void onBackPressed() {
		long secondTime = System.currentTimeMillis();
        // Example with an interval of 2000: presses at t and t+1500 end the process, while presses
        // at t and t+2500 only show the hint again and restart the window from t+2500.
        if (secondTime - firstTime > SmartHomeConstants.BACK_KEY_EXIT_INTERVAL_TIME) {
        	ToastEx.ShowCenter(this, R.string.tryagain_and_exit, Toast.LENGTH_SHORT);
            firstTime = secondTime;
        }
        else{
        	System.exit(0);
        }
	}
   
}
