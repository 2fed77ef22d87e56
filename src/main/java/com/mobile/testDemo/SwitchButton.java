/*
 * Shows one of four backgrounds on an ImageView, chosen by an on/off mode and whether the view is
 * being pressed. The drawables and the initial mode come from the MyButton styleable attributes.
 * Only the two-argument constructor reads those attributes and installs the touch listener.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mobile.R;

public class SwitchButton extends ImageView implements View.OnTouchListener {

    /** Background while the switch is off */
    private Drawable offDrawable = null;
    /** Background while the switch is off and pressed */
    private Drawable offPressedDrawable = null;
    /** Background while the switch is on */
    private Drawable onDrawable = null;
    /** Background while the switch is on and pressed */
    private Drawable onPressedDrawable = null;
    /** 1 means on, 0 means off */
    private int mode = 1;
    /** Whether touches change the background */
    private boolean enabled = true;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Attributes are read by index: 0 to 3 are the off, off-pressed, on and on-pressed
            // drawables, and 4 is the mode, defaulting to 1 (on).
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyButton);
            if (a != null){
                offDrawable = a.getDrawable(0);
                offPressedDrawable = a.getDrawable(1);
                onDrawable = a.getDrawable(2);
                onPressedDrawable = a.getDrawable(3);

                mode = a.getInteger(4, 1);

                if (mode == 0)
                    setBackgroundDrawable(offDrawable);
                else
                    setBackgroundDrawable(onDrawable);

                a.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initTouchListener();
    }

    private void initTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true while disabled to consume the touch, so no click follows. When enabled it
        // returns false after swapping backgrounds, so normal click handling still runs.
        if (enabled)
            handleTouch(v, event);
        else
            return true;

        return false;
    }

    private void handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mode is written only in the constructor, so touches swap between the pressed and
                // unpressed art of the current mode and never toggle it.
                if (mode == 0)
                    setBackgroundDrawable(offPressedDrawable);
                else
                    setBackgroundDrawable(onPressedDrawable);

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == 0)
                    setBackgroundDrawable(offDrawable);
                else
                    setBackgroundDrawable(onDrawable);

                break;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the field changes; super.setEnabled is not called, so the View's own enabled state
        // is left as it was.
        this.enabled = enabled;
    }

}
