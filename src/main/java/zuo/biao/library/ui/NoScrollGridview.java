/*
 * Grid view that measures its height with AT_MOST and the largest size a MeasureSpec can carry, so
 * it asks for enough height to lay out every item rather than a scrolling window. Width
 * measurement is passed through unchanged.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridview extends GridView {

    public NoScrollGridview(Context context) {
        super(context);
    }

    public NoScrollGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridview(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * 设置不滚动：高度以 AT_MOST 和最大可用尺寸测量，使全部条目展开
         * MeasureSpec 的尺寸占低30位，Integer.MAX_VALUE >> 2 即其最大值
         */

        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the parent's width constraint still decides the column
        // layout.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
