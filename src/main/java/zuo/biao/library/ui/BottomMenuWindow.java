/*
 * Lists string options and closes as soon as one is tapped, reporting the tapped index to an
 * optional listener and also as the activity result. The listeners live in static fields. Every
 * createIntent overload first clears them and then sets one if it takes one. So only the menu
 * created last gets a callback, and a menu created with no listener silences an earlier one.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;
import zuo.biao.library.interfaces.OnResponseListener;

/**
 * 底部选项菜单。选中后返回 RESULT_OK，RESULT_ITEM_ID 为选项下标，并回调创建时传入的监听（若有）；
 * 标题由 INTENT_TITLE 传入。
 */
public class BottomMenuWindow extends BaseBottomWindow {

    public static final String INTENT_ITEMS = "INTENT_ITEMS";
    public static final String RESULT_ITEM_ID = "RESULT_ITEM_ID";

    /**
     * 监听为静态的，每次 createIntent 都会替换
     */
    private static OnResponseListener responseListener;
    private static OnMenuItemClickListener menuItemClickListener;

    public static Intent createIntent(Context context, String[] items) {
        // Cleared here so that the overloads taking a listener, which call this method first,
        // start from nothing.
        responseListener = null;
        menuItemClickListener = null;
        return new Intent(context, BottomMenuWindow.class).putExtra(INTENT_ITEMS, items);
    }

    public static Intent createIntent(Context context, String[] items, OnResponseListener listener) {
        Intent intent = createIntent(context, items);
        responseListener = listener;
        return intent;
    }

    public static Intent createIntent(Context context, String[] items, OnMenuItemClickListener listener) {
        Intent intent = createIntent(context, items);
        menuItemClickListener = listener;
        return intent;
    }

    private ListView lvBottomMenu;
    private String[] items;
    /**
     * Stays -1 until an item is tapped; the result carries -1 if the window is confirmed through
     * its confirm view without a tap.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_menu_window);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        lvBottomMenu = findView(R.id.lvBottomMenu);
    }

    @Override
    public void initData() {
        super.initData();
        items = getIntent().getStringArrayExtra(INTENT_ITEMS);
        if (items == null) {
            // A missing extra becomes an empty array, so the list shows nothing instead of the
            // adapter receiving null.
            items = new String[0];
        }
        lvBottomMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        lvBottomMenu.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            if (responseListener != null) {
                responseListener.onResponse(position, items[position]);
            }
            if (menuItemClickListener != null) {
                menuItemClickListener.onMenuItemClick(position, items[position]);
            }
            // Reuses the base confirm path: setResult with the tapped index, then finish.
            onForwardClick(view);
        });
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_ITEM_ID, selectedPosition));
    }

    /**
     * 选项点击监听
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, String menu);
    }
}
