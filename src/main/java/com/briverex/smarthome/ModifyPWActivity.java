/*
 * Screen for changing a user's password. The confirm handler trims and validates four fields,
 * posts a start message, then calls the data source's modifyPassword. The callback turns the
 * returned string into a status code in arg1 and posts it to mHandler. mHandler shows the progress
 * dialog, then on the finish message dismisses it and either shows a toast or closes the screen.
 */
package com.briverex.smarthome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.briverex.data.DataAccessHelper;
import com.briverex.data.IResultCallback;

/**
 * 修改密码
 */
public class ModifyPWActivity extends Activity {

	private EditText mEtUserID;
	private EditText mEtOldPassword;
	private EditText mEtNewPassword;
	private EditText mEtConfirmPassword;

	/**
	 * Values for msg.what; FINISH expects START to have been handled first, since it dismisses the
	 * dialog START created.
	 */
	private final int MSG_START_PROGRESS = 0;
	private final int MSG_FINISH_PROGRESS = 1;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		// Holds the dialog from START until FINISH clears it.
		private ProgressDialog mDlg;

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_PROGRESS:
				mDlg = ProgressDialog.show(ModifyPWActivity.this, "", getString(R.string.ModifyingPassword),
						false, false);
				mDlg.show();
				break;
			case MSG_FINISH_PROGRESS:
				mDlg.dismiss();
				mDlg = null;
				// Status codes set by the callback: 1 means the result was null (generic failure),
				// 2 means a non-empty message to show, 0 means success, which closes the screen.
				if (msg.arg1 == 1) {
					Toast.makeText(ModifyPWActivity.this, getString(R.string.SendCmdFail), Toast.LENGTH_LONG).show();
				} else if (msg.arg1 == 2) {
					String result = (String) msg.obj;
					// Falls back to the generic failure text when no message object was attached.
					if (result == null)
						result = getString(R.string.SendCmdFail);
					Toast.makeText(ModifyPWActivity.this, result, Toast.LENGTH_LONG).show();
				} else if (msg.arg1 == 0) {
					finish();
				}
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_modifypw);
		mEtUserID = (EditText) findViewById(R.id.etUserID);
		mEtOldPassword = (EditText) findViewById(R.id.etOldPassword);
		mEtNewPassword = (EditText) findViewById(R.id.etNewPassword);
		mEtConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);

		// 取消
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 确定
		findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Values are trimmed, so a field of only spaces counts as empty, and the trimmed
				// passwords are what gets sent.
				final String strUserID = mEtUserID.getText().toString().trim();
				final String strOldPassword = mEtOldPassword.getText().toString().trim();

				// 检查新密码
				String strNewPassword = mEtNewPassword.getText().toString().trim();
				String strConfirmPassword = mEtConfirmPassword.getText().toString().trim();

				// Checks run in this order, and only the first failing one shows a toast before
				// returning.
				if (strUserID.isEmpty()) {
					Toast.makeText(ModifyPWActivity.this, getString(R.string.UserIDCantEmpty), Toast.LENGTH_LONG)
							.show();
					return;
				}

				if (strOldPassword.isEmpty()) {
					Toast.makeText(ModifyPWActivity.this, getString(R.string.OldPasswordCantEmpty), Toast.LENGTH_LONG)
							.show();
					return;
				}

				if (strNewPassword.isEmpty()) {
					Toast.makeText(ModifyPWActivity.this, getString(R.string.NewPasswordCantEmpty), Toast.LENGTH_LONG)
							.show();
					return;
				}

				// Compared after trimming, so "abc " and "abc" match.
				if (!strNewPassword.equals(strConfirmPassword)) {
					Toast.makeText(ModifyPWActivity.this, getString(R.string.PasswordsNotMatch), Toast.LENGTH_LONG)
							.show();
					return;
				}

				// Queued before the request is issued, so it is handled before the request's finish
				// message however soon that comes.
				mHandler.sendEmptyMessage(MSG_START_PROGRESS);

				// 修改密码
				DataAccessHelper.getDataSource().modifyPassword(strUserID, strOldPassword, strNewPassword,
						new IResultCallback() {

							@Override
							public void onResult(Object data, String strErrorCode, String strCmdSeq) {

								// Mapping: null gives code 1, an empty string gives code 0, and
								// any other string gives code 2 carrying the string as the
								// message.
								String modifyPWInfo = (String) data;

								if (modifyPWInfo == null) {
									mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_PROGRESS, 1, 0));
								} else if (modifyPWInfo.isEmpty()) {
									mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_PROGRESS, 0, 0));
								} else {
									mHandler.sendMessage(mHandler.obtainMessage(MSG_FINISH_PROGRESS, 2, 0, modifyPWInfo));
								}

							}

						});
			}
		});
	}
}
