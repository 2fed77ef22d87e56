package zuo.biao.library.ui;

/**
 * 编辑单项文字信息的窗口，即 EditMarkWindow：createIntent 沿用 EditMarkWindow 的，打开的也是 EditMarkWindow
 */
public class EditTextInfoWindow extends EditMarkWindow {
}
