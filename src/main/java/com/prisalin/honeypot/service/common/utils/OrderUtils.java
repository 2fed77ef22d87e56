/*
 * Turns dictionary codes from the server into display labels by scanning the dictionary lists held
 * in Constant, and expands SMS template placeholders the same way. All four code lookups go
 * through label2Value, so they share its rules.
 */
package com.prisalin.honeypot.service.common.utils;

import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;

import java.util.List;

/**
 * 订单字典转换：把接口返回的字典值转换成字典中的显示名称（字典由NetWorkUtils.init*加载到Constant）
 */
public class OrderUtils {

    /**
     * 快递公司编号转名称，找不到时返回""
     */
    public static String expressCode2Company(String code) {
        return label2Value(code, Constant.expressList);
    }

    /**
     * 快递状态
     */
    public static String expressStateCode2State(String code) {
        return label2Value(code, Constant.expressStatusList);
    }

    /**
     * 通知状态
     */
    public static String InformStatusCode2State(String code) {
        return label2Value(code, Constant.informStatusList);
    }

    /**
     * 滞留状态
     */
    public static String retentionStatusCode2State(String code) {
        return label2Value(code, Constant.retentionStatusList);
    }

    /**
     * 在字典列表中查找dictValue等于value的一项，返回其dictLabel；找不到时返回""
     */
    public static String label2Value(String value, List<ExpressCompanyResp.ExpressMessage> list) {
        // Despite its name, it maps a value to its label. A null code, or a list that is not
        // loaded yet, gives an empty string.
        if (value == null || list == null) {
            return "";
        }
        // A linear scan in which the first matching entry wins when values repeat. Example: an
        // entry with dictValue 2 and dictLabel Arrived turns code 2 into Arrived.
        for (ExpressCompanyResp.ExpressMessage message : list) {
            if (value.equals(message.getDictValue())) {
                return message.getDictLabel();
            }
        }
        return "";
    }

    /**
     * 短信模板内容：把模板中的短信字典值（占位符）替换成对应的名称
     */
    public static String messageModel2Message(String content) {
        if (content == null) {
            return "";
        }
        // Replacements run in list order on the text already replaced, and each replaces every
        // occurrence of its value at once. Entries missing a value or a label are skipped.
        for (ExpressCompanyResp.ExpressMessage message : Constant.messageCodeList) {
            if (message.getDictValue() != null && message.getDictLabel() != null) {
                content = content.replace(message.getDictValue(), message.getDictLabel());
            }
        }
        return content;
    }
}
