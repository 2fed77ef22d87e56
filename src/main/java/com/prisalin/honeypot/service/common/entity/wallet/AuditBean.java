/*
 * Request body for auditing charges. The caller builds Charge entries with an id, an audit value
 * and reasons, then sets the list with setChargeList.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import java.util.List;

public class AuditBean {

    private List<Charge> chargeList;

    public void setChargeList(List<Charge> chargeList) {
        this.chargeList = chargeList;
    }

    public static class Charge {

        private String id;
        /**
         * Each Charge has setters only, so its fields are read reflectively, and any field left
         * unset stays null.
         */
        private String audit;
        private String reasons;

        public void setId(String id) {
            this.id = id;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }
    }
}
