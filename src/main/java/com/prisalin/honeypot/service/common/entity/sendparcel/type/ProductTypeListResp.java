/*
 * Read-only list under data of ProductBean entries, each pairing an int productNumber with
 * productType text, alongside code and message.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.type;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class ProductTypeListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<ProductBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProductBean> getData() {
        return data;
    }

    public static class ProductBean {

        /**
         * An int, the same type as SendOrderBean.productType, whereas this bean's productType
         * field is a String label.
         */
        private int productNumber;
        private String productType;

        public int getProductNumber() {
            return productNumber;
        }

        public String getProductType() {
            return productType;
        }
    }
}
