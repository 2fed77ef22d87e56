/*
 * An image view that works as an on/off toggle and shows one of five drawables, chosen by its
 * state, whether a touch is held, and whether it is enabled. Touching only swaps to the held
 * drawable on press and back on release; the state itself changes only through the setter methods.
 * The XML constructor reads the drawables and the starting state from styled attributes, and every
 * constructor registers the view as its own touch listener.
 */
package com.prisalin.honeypot.service.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.prisalin.honeypot.service.common.R;

/**
 * 带按钮的Button(有on,off两种状态)
 */
public class SwitchButton extends ImageView implements View.OnTouchListener{
    private Drawable mOnBgDrawable = null;
    private Drawable mOnStayBgDrawable = null;
    private Drawable mOffBgDrawable = null;
    private Drawable mOffStayBgDrawable = null;
    /**
     * True means on; it picks which pair of drawables the touch handler and setEnabled use.
     */
    private boolean mButtonState = false;
    /**
     * Kept in step with setEnabled; while false, onTouch consumes touches without changing the
     * image.
     */
    private boolean mIsEnable = true;
    private Drawable mDisableBgDrawable = null;
    
    public SwitchButton(Context context){
        super(context);
        init();
    }
    
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        try{
            // Any exception while reading attributes is caught below and printed, leaving later
            // fields at their defaults, and init still runs afterwards.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
           if(array != null){
               mOnBgDrawable = array.getDrawable(R.styleable.SwitchButton_onBg);
               mOnStayBgDrawable = array.getDrawable(R.styleable.SwitchButton_onStayBg);
               mOffBgDrawable = array.getDrawable(R.styleable.SwitchButton_offBg);
               mOffStayBgDrawable = array.getDrawable(R.styleable.SwitchButton_offStayBg);
               mButtonState = array.getBoolean(R.styleable.SwitchButton_buttonState, false);
               mDisableBgDrawable = array.getDrawable(R.styleable.SwitchButton_disableBg);
               if(mButtonState){
                   //on
                   setImageDrawable(mOnBgDrawable); 
                   mOnBgDrawable.setColorFilter(new ColorFilter());
               }else{
                   //off
                   setImageDrawable(mOffBgDrawable);
               }
               
               // Recycling happens only after every attribute has been read.
               array.recycle();
           }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        init();
    }
    
    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init(){
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(mIsEnable){
            handleTouch(v, event);
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs after the drawable swap; returning true while disabled consumes it, so no
            // click follows.
            return false;
        }else{
            return true;
        }
    }
    
	private void handleTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// On press, show the held drawable of the current state; an on switch, for example, shows
		// mOnStayBgDrawable.
		case MotionEvent.ACTION_DOWN:
			if (mButtonState) {
				setImageDrawable(mOnStayBgDrawable);
			} else {
				setImageDrawable(mOffStayBgDrawable);
			}
			break;

		// Release or cancel restores the resting drawable of the same state; the state is not
		// toggled here.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mButtonState) {
				setImageDrawable(mOnBgDrawable);
			} else {
				setImageDrawable(mOffBgDrawable);
			}

			break;
		}
	}
    public boolean getState(){
        return mButtonState;
    }
    
    public void setButtonOn(){
        setImageDrawable(mOnBgDrawable);
        mButtonState = true;
    }
    
    /**
     * Replacing the on drawable also displays it and marks the button on; the other drawable
     * setters likewise show the new drawable and set the matching state.
     */
    public void setButtonOnBg(int onBg){
        mOnBgDrawable = getContext().getResources().getDrawable(onBg);
        setImageDrawable(mOnBgDrawable);
        mButtonState = true;
    }
    
    public void setButtonOnStayBg(int onStayBg){
        mOnStayBgDrawable = getContext().getResources().getDrawable(onStayBg);
        setImageDrawable(mOnStayBgDrawable);
        mButtonState = true;
    }
    
    public void setButtonOffBg(int offBg){
        mOffBgDrawable = getContext().getResources().getDrawable(offBg);
        setImageDrawable(mOffBgDrawable);
        mButtonState = false;
    }
    
    public void setButtonOffStayBg(int offStayBg){
        mOffStayBgDrawable = getContext().getResources().getDrawable(offStayBg);
        setImageDrawable(mOffStayBgDrawable);
        mButtonState = false;
    }
    
    public void setButtonOff(){
        setImageDrawable(mOffBgDrawable);
        mButtonState = false;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mIsEnable = enabled;
        // When disabled, the disable drawable is shown if one exists, otherwise the current image
        // stays. When enabled, the resting drawable of the current state is shown.
        if(!mIsEnable && null != mDisableBgDrawable){
            setImageDrawable(mDisableBgDrawable);
        }else{
    	    if(mIsEnable){
            if(mButtonState){
                //打开状态
                setImageDrawable(mOnBgDrawable); 
            }else{
                //关闭状态
                setImageDrawable(mOffBgDrawable);
            }
    	    }
        }
    }
}
