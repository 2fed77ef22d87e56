/*
 * Shows or hides the soft keyboard for an input, and checks an input's trimmed text against a rule
 * chosen by an int type code. A failed check shows a toast, focuses the field and returns false. A
 * passing check returns true with no side effects, so callers can stop at the first bad field.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

/**
 * 输入框工具类：键盘显示/隐藏，输入内容校验
 */
public class EditTextUtil {

    /**
     * 显示或隐藏键盘
     */
    public static void showKeyboard(Context context, EditText et, boolean show) {
        if (context == null || et == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            // Focus comes first so that the keyboard attaches to this field.
            et.requestFocus();
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, EditText et) {
        showKeyboard(context, et, false);
    }

    /**
     * 校验输入框内容（去掉首尾空格后），不正确时提示并让该输入框获得焦点
     *
     * @param type 0-非空 1-短信验证码 2-密码 3-手机号 5-身份证号 6-账号 8-门店名称 9-街道 10-详细地址
     *             11-负责人姓名 12-门店电话 13-图形验证码
     */
    public static boolean isInputedCorrect(Context context, EditText et, int type) {
        String s = et.getText().toString().trim();
        String error = null;
        switch (type) {
            case 1:
                // Four to six digits only: "1234" passes, while "12a4" and "1234567" fail.
                error = s.isEmpty() ? "请输入验证码" : s.matches("\\d{4,6}") ? null : "请输入正确的验证码";
                break;
            case 2:
                error = s.isEmpty() ? "请输入密码" : s.length() >= 6 && s.length() <= 20 ? null : "密码长度为6-20位";
                break;
            case 3:
                error = s.isEmpty() ? "请输入手机号" : StringUtil.isPhone(s) ? null : "请输入正确的手机号";
                break;
            case 5:
                // Exactly 18 characters: 17 digits, then a digit or an X in either case; no
                // checksum is computed.
                error = s.isEmpty() ? "请输入身份证号" : s.matches("\\d{17}[\\dXx]") ? null : "请输入正确的身份证号";
                break;
            case 6:
                error = s.isEmpty() ? "请输入账号" : s.length() >= 2 && s.length() <= 20 ? null : "账号长度为2-20位";
                break;
            case 8:
                error = s.isEmpty() ? "请输入门店名称" : null;
                break;
            case 9:
                error = s.isEmpty() ? "请输入街道" : null;
                break;
            case 10:
                error = s.isEmpty() ? "请输入详细地址" : null;
                break;
            case 11:
                // One or more characters in the range U+4E00 to U+9FA5; a space or a Latin letter
                // anywhere fails.
                error = s.isEmpty() ? "请输入负责人姓名" : s.matches("[\\u4E00-\\u9FA5]+") ? null : "负责人姓名只能为中文";
                break;
            case 12:
                error = s.isEmpty() ? "请输入门店电话"
                        : StringUtil.isPhone(s) || s.matches("0\\d{2,3}-?\\d{7,8}") ? null : "请输入正确的门店电话";
                break;
            case 13:
                error = s.isEmpty() ? "请输入图形验证码" : null;
                break;
            // Types 0, 4 and 7, and any other unlisted code, only require non-empty text.
            default:
                if (s.isEmpty()) {
                    CharSequence hint = et.getHint();
                    // The field's hint doubles as the error message; when there is no hint, a
                    // fixed text is used.
                    error = hint == null || hint.length() == 0 ? "内容不能为空" : hint.toString();
                }
                break;
        }
        if (error == null) {
            return true;
        }
        ToastUtil.showShort(context, error);
        et.requestFocus();
        return false;
    }

    /**
     * 校验再次输入的内容（type 7：确认密码）与第一次输入的是否一致
     */
    public static boolean isInputedSecondCorrect(Context context, EditText et, String firstInput, int type) {
        String s = et.getText().toString().trim();
        String error = null;
        if (s.isEmpty()) {
            error = "请再次输入密码";
        } else if (!s.equals(firstInput)) {
            error = "两次输入的密码不一致";
        }
        if (error == null) {
            return true;
        }
        ToastUtil.showShort(context, error);
        et.requestFocus();
        return false;
    }
}
