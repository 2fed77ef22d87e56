/*
 * Validates user input with regular expressions. isPhoneNumber checks an 11-digit mainland mobile
 * number against a fixed prefix list. checkPassword sorts a password into strength classes, shows
 * a toast through ToastUtil for each outcome, and accepts only passwords that mix digits, letters
 * and the listed symbols.
 */
package com.prisalin.honeypot.service.common.utils.baseutils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式帮助类
 */
public class RegularUtils {

    private static final String THIS_FILE = "RegularUtils";
    /**
     * A prefix alternative must be followed by exactly eight digits. For example, "13812345678"
     * matches 13[0-9] plus "12345678", but "12012345678" matches no prefix.
     */
    private static final String REGEX = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
    private static final int PASSWORD_MAX_LENGTH = 20;
    private static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * 判断是否是手机号
     */
    public static boolean isPhoneNumber(Context context, String phone) {
        // This cheap length test rejects most bad input before the pattern is compiled.
        if (phone.length() != 11) {
            return false;
        }

        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }


    /**
     * 密码强度判断
     */
    public static boolean checkPassword(Context context, String password) {
        // Empty passwords skip this length test and go on to the pattern checks; null is rejected here.
        boolean lengthIllegal = (password == null || (!"".equals(password)
                && (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH)));
        if (lengthIllegal) {
            ToastUtil.showShort(context,"密码为 6-12 位字母、数字、英文字符!");
            return false;
        }

        // The checks run from narrow to wide character classes, and the first match decides the
        // result. For example, "abc12!" fails every earlier class and reaches the final one, so it
        // returns true. "abc123" stops at letters plus digits and returns false.
        if (password.matches("[A-Za-z]+")) {
            ToastUtil.showShort(context,"纯字母，密码强度弱");
            return false;
        }
        if (password.matches("^\\d+$")) {
            ToastUtil.showShort(context,"纯数字，密码强度弱");
            return false;
        }
        if (password.matches("[~!@#$%^&*.]+")) {
            ToastUtil.showShort(context,"纯字符，密码强度弱");
            return false;
        }
        if (password.matches("[a-zA-Z~!@#$%^&*.]+")) {
            ToastUtil.showShort(context,"字母字符，密码强度中");
            return false;
        }
        if (password.matches("[0-9A-Za-z]+")) {
            ToastUtil.showShort(context,"字母数字，密码强度中");
            return false;
        }
        // Because this pattern uses * rather than +, an empty password, which the length check let
        // through, is rejected here.
        if (password.matches("[\\d~!@#$%^&*.]*")) {
            ToastUtil.showShort(context,"数字字符，密码强度中");
            return false;
        }
        if (password.matches("[\\da-zA-Z~!@#$%^&*.]+")) {
            ToastUtil.showShort(context,"密码强度强");
            return true;
        }
        // This is reached when the password contains a character outside the accepted set, such as
        // a space.
        ToastUtil.showShort(context,"密码中包含未知字符！");
        return false;
    }

}
