/*
 * Row view for an alarm-file readkey that inflates the SVS item layout into itself and makes its
 * picture button open ShowPicActivity. The adapter fills the time, icon and label of this view by
 * id, so the layout must contain those ids as well as the button.
 */
package com.briverex.smarthome.device;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import cn.com.evtetro.Readkey;
import cn.com.evtetro.UserInfo;

import com.briverex.data.DataAccessHelper;
import com.briverex.smarthome.R;

public class SVSListItemView extends FrameLayout {

    private Context mContext;
    private LayoutInflater mInflater;
    private ImageButton mShowpic;
    private Readkey mReadkey;

    public SVSListItemView(final Context context, final Readkey readkey) {
        this(context, null, readkey);
    }

    public SVSListItemView(final Context context, final AttributeSet attrs, final Readkey readkey) {
        this(context, attrs, 0, readkey);
    }

    public SVSListItemView(final Context context, final AttributeSet attrs, final int defStyle, final Readkey readkey) {
        super(context, attrs, defStyle);

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mReadkey = readkey;

        // With attachToRoot true, the layout becomes this FrameLayout's child and inflate returns
        // this view, where the button is then found.
        mShowpic = (ImageButton) mInflater.inflate(R.layout.svs_readkey_item_layout, this, true).findViewById(
                R.id.showpic_btn);

        mShowpic.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                final Intent intent = new Intent(mContext, ShowPicActivity.class);
                final String readkeyValue = mReadkey.getReadkey_value();
                // With an empty value, no picture is opened.
                if (readkeyValue.isEmpty()) {
                    return;
                }
                final UserInfo userinfo = DataAccessHelper.getDataSource().getUserInfo();
                final String svsPath = userinfo.getSVSPicPath();
                // The URI extra is the user's SVS picture path with the readkey value appended, so
                // path P and value V give PV.
                intent.putExtra("URI", svsPath + readkeyValue);
                mContext.startActivity(intent);
            }
        });
    }
}
