/*
 * Draws a horizontal playback track with recorded spans highlighted across a 24-hour day, plus a
 * draggable circular thumb that moves to wherever the user touches. Callers pass the drawing width
 * through setWidth and the spans through setTimeData. onDraw maps each span's time of day to x
 * positions inside a margin of mThumbRingMaxRadius at both ends. onTouchEvent writes the clamped
 * touch x into progress. Two short animators, started on press and release, grow or shrink the
 * thumb and its translucent ring, and each frame calls invalidate so onDraw repaints with the new
 * radii.
 */
package com.dalsabex.opensdk.play.control;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlaybackProgressView extends View {
    private Context mContext;

    private Paint mLinePaint;
    /**
     * Width used for drawing and clamping. onMeasure never changes it, so it stays 600 until
     * setWidth is called, whatever size the layout gives.
     */
    private int VIEW_WIDTH = 600;
    private int mLineColor = Color.GRAY;
    private int mLineWidth = 5;

    private Paint mTimeLinePaint;
    private int mTimeLineColor = Color.RED;
    private int mTimeLineWidth = 5;

    private Paint mThumbPaint;
    private int mThumbColor = Color.RED;
    private int mThumbRadius = 18;
    /**
     * Thumb radius that onDraw actually uses; the animators move it between mThumbRadius and
     * mThumbMaxRadius.
     */
    private int mThumbCurrentRadius = mThumbRadius;
    private int mThumbMaxRadius = 26;

    private Paint mThumbRingPaint;
    private int mThumbRingColor = Color.parseColor("#aadfdfdf");
    private int mThumbRingRadius = 0;
    private int mThumbRingMaxRadius = 50;

    /**
     * Thumb centre x in pixels; starting at mThumbRingMaxRadius puts the thumb on the left end of
     * the track.
     */
    private int progress = mThumbRingMaxRadius;
    private int MAX_PROGRESS = VIEW_WIDTH;

    private ValueAnimator enLargerAnimation;
    private ValueAnimator reduceAnimation;

    private ArrayList<TimeSlice> timeData = new ArrayList<>();

    public PlaybackProgressView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PlaybackProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PlaybackProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        init();
    }

    private void init() {
        //初始化线的画笔颜色和宽度
        initLinePaint();
        //初始化TimeLine的画笔宽度和颜色，只画在Line上面
        initTimeLinesPaint();
        //初始化Thumb的画笔颜色
        initThumbPaint();
        //初始化ThumbRing的画笔颜色
        initThumbRingPaint();

        //初始化动画，并设置了监听事件
        enLargerAnimation = ObjectAnimator.ofInt(mThumbRadius, mThumbMaxRadius);
        // Animates an int from 18 to 26 over 100 ms, and the listener turns each value into both
        // radii.
        enLargerAnimation.setDuration(100);
        enLargerAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mThumbCurrentRadius = (int) valueAnimator.getAnimatedValue();
                // The ring radius scales linearly with thumb growth, from 0 at radius 18 to 50 at
                // radius 26; at 22 it is 50 * 4 / 8 = 25.
                mThumbRingRadius = mThumbRingMaxRadius * ( mThumbCurrentRadius - mThumbRadius ) / ( mThumbMaxRadius - mThumbRadius );
                invalidate();
            }
        });

        //初始化动画，并设置了监听事件
        reduceAnimation = ObjectAnimator.ofInt(mThumbMaxRadius, mThumbRadius);
        reduceAnimation.setDuration(100);
        reduceAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mThumbCurrentRadius = (int) valueAnimator.getAnimatedValue();
                // Same mapping as in the growing animator, so the ring shrinks back to 0 as the
                // thumb returns to 18.
                mThumbRingRadius = mThumbRingMaxRadius * ( mThumbCurrentRadius - mThumbRadius ) / ( mThumbMaxRadius - mThumbRadius );
                invalidate();
            }
        });
    }

    private void initLinePaint() {
        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineWidth);
    }

    private void initTimeLinesPaint() {
        mTimeLinePaint = new Paint();
        mTimeLinePaint.setColor(mTimeLineColor);
        mTimeLinePaint.setStyle(Paint.Style.STROKE);
        mTimeLinePaint.setStrokeWidth(mTimeLineWidth);
    }

    private void initThumbPaint() {
        mThumbPaint = new Paint();
        mThumbPaint.setColor(mThumbColor);
        mThumbPaint.setStyle(Paint.Style.FILL);
    }

    private void initThumbRingPaint() {
        mThumbRingPaint = new Paint();
        mThumbRingPaint.setColor(mThumbRingColor);
        mThumbRingPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Call this before drawing with the real width, since both the track's right end and the right
     * clamp in onTouchEvent come from this value.
     */
    public void setWidth(final int width){
        VIEW_WIDTH = width;
        MAX_PROGRESS = VIEW_WIDTH;
    }

    /**
     * Copies the slices so later changes to the caller's list do not affect drawing; a null list
     * throws from addAll.
     */
    public void setTimeData(List<TimeSlice> timeSlices){
        timeData.clear();
        timeData.addAll(timeSlices);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Without an exact height the view asks for twice the ring radius, 100 px, so the track at
        // y = mThumbRingMaxRadius sits in the middle and the full ring fits; the width is taken
        // from the spec as given.
        int heightSize = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize: mThumbRingMaxRadius * 2;
        int WidthSize = widthSpecSize;

        setMeasuredDimension(WidthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制线条
        canvas.drawLine(mThumbRingMaxRadius,mThumbRingMaxRadius,VIEW_WIDTH - mThumbRingMaxRadius,mThumbRingMaxRadius,mLinePaint);
        //根据timeLine列表画出来
        for( int i = 0 ; i < timeData.size(); i ++ ) {
            TimeSlice tmpTimeSlice = timeData.get(i);
            Calendar beginTimecalendar = tmpTimeSlice.getBeginTime();
            Calendar endTimecalendar = tmpTimeSlice.getEndTime();

            // Only hour, minute and second are read, so each time becomes seconds since midnight
            // and the date is ignored.
            int beginTimeTick = beginTimecalendar.get(Calendar.HOUR_OF_DAY)*3600
                    + beginTimecalendar.get(Calendar.MINUTE)*60
                    + beginTimecalendar.get(Calendar.SECOND);
            int endTimeTick = endTimecalendar.get(Calendar.HOUR_OF_DAY)*3600
                    + endTimecalendar.get(Calendar.MINUTE) * 60
                    + endTimecalendar.get(Calendar.SECOND);

            // Scales seconds into the track length between the two margins; with width 600 the
            // track is 500 px, so 12:00:00 gives 43200 * 500 / 86400 + 50 = 300.
            int beginIdx = beginTimeTick * (VIEW_WIDTH - 2*mThumbRingMaxRadius) / (24*60*60) + mThumbRingMaxRadius;
            int endIdx = endTimeTick * (VIEW_WIDTH - 2*mThumbRingMaxRadius) / (24*60*60) + mThumbRingMaxRadius;
            canvas.drawLine(beginIdx, mThumbRingMaxRadius, endIdx, mThumbRingMaxRadius, mTimeLinePaint);
        }

        // The ring is drawn first so the solid thumb lies on top of it; at rest the ring radius is
        // 0 and only the thumb shows.
        canvas.drawCircle(progress,mThumbRingMaxRadius,mThumbRingRadius,mThumbRingPaint);
        canvas.drawCircle(progress,mThumbRingMaxRadius,mThumbCurrentRadius,mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action, including move, updates the position before the switch below.
        progress = (int) event.getX();

        // Keeps the thumb centre between the track ends; with width 600, x = 10 becomes 50 and x =
        // 580 becomes 550.
        if(progress < mThumbRingMaxRadius)
            progress = mThumbRingMaxRadius;
        if(progress > (MAX_PROGRESS - mThumbRingMaxRadius) )
            progress = MAX_PROGRESS - mThumbRingMaxRadius;


        // Down enlarges the thumb and shows the ring; up or cancel shrinks it back. Other actions only
        // reposition it.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                enLargerAnimation.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reduceAnimation.start();
                break;
        }

        invalidate();
        // Returning true claims the gesture, so move, up and cancel events keep arriving after the
        // down.
        return true;
    }

    /**
     * One recorded span, held as begin and end Calendar values plus a type code that defaults to
     * TIMESLICE_BULE_TYPE.
     */
    public static class TimeSlice {
        private int mType = TIMESLICE_BULE_TYPE;
        private Calendar mBeginTime = null;
        private Calendar mEngTime = null;

        public static final int TIMESLICE_BULE_TYPE = 0;
        public static final int TIMESLICE_GREEN_TYPE = 1;
        public static final int TIMESLICE_YELLOW_TYPE = 2;
        public static final int TIMESLICE_RED_TYPE = 3;

        public void setBeginTime(Calendar begin) {
            mBeginTime = begin;
        }

        public void setEndTime(Calendar end) {
            mEngTime = end;
        }

        public Calendar getBeginTime() {
            return mBeginTime;
        }

        public Calendar getEndTime() {
            return mEngTime;
        }

        public void setType(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

        /**
         * Returns the span length in milliseconds: -1 when either end is unset or when
         * Calendar.compareTo reports the end as earlier than the begin, and 0 for equal ends.
         */
        public long getTimeLength() {
            if(mBeginTime == null || mEngTime == null) {
                return -1;
            }
            if( mEngTime.compareTo(mBeginTime) == -1 ) {
                return -1;
            }

            return mEngTime.getTimeInMillis() - mBeginTime.getTimeInMillis();
        }
    }
}
