/*
 * Base for the bottom pop-up screens. A subclass sets its layout, then calls initView, initData
 * and initEvent in that order, because initData fills the title view that initView looked up and
 * initEvent hooks up the confirm view. Confirming runs the subclass's setResult and then finishes
 * the screen.
 */
package zuo.biao.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import zuo.biao.library.R;

/**
 * 底部弹出的窗口界面基类。子类在 onCreate 中 setContentView 后依次调用 initView、initData、initEvent；
 * 布局中可选的 tvBaseTitle 显示 INTENT_TITLE，可选的 tvBaseForward 点击后回调 onForwardClick。
 */
public abstract class BaseBottomWindow extends Activity {

    public static final String INTENT_TITLE = "INTENT_TITLE";

    protected Activity context;
    protected Intent intent;
    protected TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Unchecked cast to whatever view type the caller assigns the result to; a wrong type fails
     * with ClassCastException in the caller.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) findViewById(id);
    }

    public void initView() {
        tvBaseTitle = findView(R.id.tvBaseTitle);
    }

    public void initData() {
        String title = getIntent().getStringExtra(INTENT_TITLE);
        if (tvBaseTitle != null && title != null) {
            tvBaseTitle.setText(title);
        }
    }

    public void initEvent() {
        View forward = findView(R.id.tvBaseForward);
        if (forward != null) {
            forward.setOnClickListener(this::onForwardClick);
        }
    }

    /**
     * 确定：设置返回结果后关闭
     */
    public void onForwardClick(View v) {
        // The result must be set before finish so that the caller receives it rather than the
        // default canceled result.
        setResult();
        finish();
    }

    /**
     * 设置返回给上个界面的结果
     */
    protected abstract void setResult();
}
