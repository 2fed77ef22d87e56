/*
 * A clickable, focusable container whose content comes from the common_button_network_err layout;
 * every constructor runs init, so the layout is attached the same way however the view is created.
 */
package com.prisalin.honeypot.service.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prisalin.honeypot.service.common.R;

public class NetworkErrorView extends RelativeLayout {

	public NetworkErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NetworkErrorView(Context context, int defStyle) {
		super(context);
		init();
	}
	
	public NetworkErrorView(Context context) {
        super(context);
        init();
    }
	
	private void init(){
	    // Passing this with true adds the inflated views as children of this layout.
	    LayoutInflater.from(getContext()).inflate(R.layout.common_button_network_err, this, true);
	    setClickable(true);
	    setFocusable(true);
	}

}
