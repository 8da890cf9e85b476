/*
 * One camera row that inflates its own layout and wires two buttons. The property button always
 * opens CameraPropertyActivity. The video button opens CameraVideoActivity only when a user id and
 * password are stored for this camera, and otherwise shows a centered toast. Both buttons read the
 * camera key from the view's tag, which the adapter sets after construction. They pass the key as
 * the REMOTEIP extra, and the stored entries use the key as a suffix on preference names in the
 * CAMERA_INFOS file, the same scheme CameraPropertyActivity writes.
 */
package com.briverex.smarthome.camera;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.briverex.data.SmartHomeConstants;
import com.briverex.smarthome.R;
import com.briverex.widget.ToastEx;

public class CameraListItem extends FrameLayout {
	private Context mContext;
	private LayoutInflater mInflater;

	public CameraListItem(Context context) {
		this(context, null);
	}

	public CameraListItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Returns true only when both the user id and the password stored for this key are non-empty.
	 * Missing entries default to "" and so count as unset. The local IP is not checked.
	 */
	public boolean isSetProperty(String remoteIP) {
		SharedPreferences settings = mContext.getSharedPreferences(SmartHomeConstants.CAMERA_INFOS, ContextWrapper.MODE_PRIVATE);
		String userID = settings.getString(SmartHomeConstants.USERID + remoteIP, "");
		String password = settings.getString(SmartHomeConstants.PASSWORD + remoteIP, "");
		if(userID.isEmpty() || password.isEmpty()) {
			return false;
		}
		return true;
	}
	
	public CameraListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		// Passing true attaches the layout to this FrameLayout and returns this, so the lookups
		// below search the row itself.
		View itemView = mInflater.inflate(R.layout.camera_listview_item, this, true);
		
		ImageView camProperty = (ImageView) itemView.findViewById(R.id.cam_property);
		camProperty.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tag is read at click time because the adapter sets it only after the
				// constructor has returned.
				String remoteIP = (String) CameraListItem.this.getTag();
				Intent intent = new Intent(mContext, CameraPropertyActivity.class);
				intent.putExtra(SmartHomeConstants.REMOTEIP, remoteIP);
				mContext.startActivity(intent);
			}
		});
		
		ImageView camVideo = (ImageView) itemView.findViewById(R.id.cam_video);
		camVideo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String remoteIP = (String) CameraListItem.this.getTag();
				// For example, if only a password was saved for this camera, isSetProperty returns
				// false and the toast is shown instead of starting the video screen.
				if (!isSetProperty(remoteIP)){
					ToastEx.ShowCenter(mContext, R.string.cam_set_first, Toast.LENGTH_LONG);
				} else {
					Intent intent = new Intent(mContext, CameraVideoActivity.class);
					intent.putExtra(SmartHomeConstants.REMOTEIP, remoteIP);
					mContext.startActivity(intent);
				}
			}
		});
	}
}
