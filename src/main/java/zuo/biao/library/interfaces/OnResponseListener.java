package zuo.biao.library.interfaces;

/**
 * 响应事件监听器，回调返回方法
 */
public interface OnResponseListener {

    /**
     * 响应方法
     */
    void onResponse(int requestCode, String data);
}
