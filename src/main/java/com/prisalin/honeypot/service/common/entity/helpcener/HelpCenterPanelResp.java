/*
 * Holds a code with two lists, one of introduce entries and one of issue entries, each entry a
 * nested static class. The outer fields have only getters and nothing here sets them. The
 * IntroduceDTO title and the IssueDTO expand flag are the only values callers can change.
 */
package com.prisalin.honeypot.service.common.entity.helpcener;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class HelpCenterPanelResp extends RespBaseBean implements Serializable {

    /**
     * Boxed Integer, so it reads as null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer code;
    private List<IntroduceDTO> introduce;
    private List<IssueDTO> issue;

    public Integer getCode() {
        return code;
    }

    public List<IntroduceDTO> getIntroduce() {
        return introduce;
    }

    public List<IssueDTO> getIssue() {
        return issue;
    }

    public static class IntroduceDTO {

        private int id;
        private String icon;
        private String title;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class IssueDTO {

        private String title;
        private String content;
        /**
         * Starts false; setExpand lets a caller flip it for each issue without touching title or
         * content.
         */
        private boolean expand;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
