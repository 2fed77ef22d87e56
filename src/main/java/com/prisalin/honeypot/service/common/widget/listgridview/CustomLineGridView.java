/*
 * A non-scrolling GridView, measured and touch-filtered like the plain custom grid, that draws
 * grey cell dividers over its children after they are drawn. The column count comes from the first
 * visible child's width. Each cell gets a right line, a bottom line or both, depending on where it
 * sits.
 */
package com.prisalin.honeypot.service.common.widget.listgridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.prisalin.honeypot.service.common.R;

public class CustomLineGridView extends GridView {

    public CustomLineGridView(Context context) {
        super(context);
    }

    public CustomLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度使用AT_MOST模式的极大值，使GridView展开显示全部条目
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果是被拖动，则将触屏事件消耗掉
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The first child's width must be nonzero and no larger than the grid width; otherwise the
        // division or the modulo below throws ArithmeticException.
        View lastChildView = getChildAt(0);
        if (null == lastChildView) {
            return;
        }
        // For example, a 720px grid with 240px cells gives 3 columns.
        int columnCount = getWidth() / lastChildView.getWidth();//通过GridView宽度除以子项宽度获取列数
        int childCount = getChildCount();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.common_grey));

        // With 7 children and 3 columns, cells 3 and 6 are rightmost and get only a bottom line.
        // Cell 7 is past 7 - 7 % 3 = 6 and gets only a right line. The rest get both lines.
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            if ((i + 1) % columnCount == 0) {
                //最右列：只画下边线
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            } else if ((i + 1) > (childCount - (childCount % columnCount))) {
                //未满的最后一行：只画右边线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
            } else {
                //右边线和下边线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }
        }

        // 如果item不满一行，则绘制空白item 的竖线
        if (childCount % columnCount != 0) {
            // Draws columnCount - childCount % columnCount vertical lines, starting at the last
            // child's right edge and stepping one cell width each; for 7 children in 3 columns
            // that is 2 lines, at right and at right + width.
            for (int j = 0; j < (columnCount - childCount % columnCount); j++) {
                View cellView = getChildAt(childCount - 1);
                canvas.drawLine(cellView.getRight() + cellView.getWidth() * j, cellView.getTop(),
                        cellView.getRight() + cellView.getWidth() * j, cellView.getBottom(), paint);
            }
        }
    }
}
