/*
 * Models a JSON response carrying a message, a status code and a count payload, built from text
 * with Gson through the static objectFromData factories. The top-level factory parses the whole
 * tree at once: Gson fills the nested CountBean and its list of SummaryListBean rows from the
 * matching keys, so the nested factories are needed only when a fragment is parsed on its own.
 * Keys absent from the JSON leave ints at 0 and objects or lists null.
 */
package com.prisalin.honeypot.service.common.entity.check;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class InventoryCountResp extends RespBaseBean implements Serializable {

    private String msg;
    private int code;
    private CountBean data;

    /**
     * Each call builds a new Gson instance; a null input yields null, and malformed JSON throws
     * Gson's JsonSyntaxException.
     */
    public static InventoryCountResp objectFromData(String str) {

        return new Gson().fromJson(str, InventoryCountResp.class);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CountBean getData() {
        return data;
    }

    public void setData(CountBean data) {
        this.data = data;
    }

    /**
     * Paging fields pageNum and pageSize travel alongside the totals; nothing here relates them to
     * the length of summaryList.
     */
    public static class CountBean {

        /**
         * parcelCount, quantity and shelvesCount are filled independently from the JSON; no total
         * is computed or cross-checked here.
         */
        private int parcelCount;
        private int quantity;
        private int pageSize;
        private int pageNum;
        private int shelvesCount;
        /**
         * Null when the response has no summaryList key, so callers must check before iterating.
         */
        private List<SummaryListBean> summaryList;

        public static CountBean objectFromData(String str) {

            return new Gson().fromJson(str, CountBean.class);
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getParcelCount() {
            return parcelCount;
        }

        public void setParcelCount(int parcelCount) {
            this.parcelCount = parcelCount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getShelvesCount() {
            return shelvesCount;
        }

        public void setShelvesCount(int shelvesCount) {
            this.shelvesCount = shelvesCount;
        }

        public List<SummaryListBean> getSummaryList() {
            return summaryList;
        }

        public void setSummaryList(List<SummaryListBean> summaryList) {
            this.summaryList = summaryList;
        }

        public static class SummaryListBean {

            /**
             * Kept as a String while parcelNum is an int; Gson's String adapter also accepts a
             * bare JSON number here, so the value must be parsed before any arithmetic.
             */
            private String noCheckParcelCount;
            private int parcelNum;
            private String prefixShelves;
            private String shelf;
            private String storey;

            public static SummaryListBean objectFromData(String str) {

                return new Gson().fromJson(str, SummaryListBean.class);
            }

            public String getNoCheckParcelCount() {
                return noCheckParcelCount;
            }

            public void setNoCheckParcelCount(String noCheckParcelCount) {
                this.noCheckParcelCount = noCheckParcelCount;
            }

            public int getParcelNum() {
                return parcelNum;
            }

            public void setParcelNum(int parcelNum) {
                this.parcelNum = parcelNum;
            }

            public String getPrefixShelves() {
                return prefixShelves;
            }

            public void setPrefixShelves(String prefixShelves) {
                this.prefixShelves = prefixShelves;
            }

            public String getShelf() {
                return shelf;
            }

            public void setShelf(String shelf) {
                this.shelf = shelf;
            }

            public String getStorey() {
                return storey;
            }

            public void setStorey(String storey) {
                this.storey = storey;
            }
        }
    }
}
