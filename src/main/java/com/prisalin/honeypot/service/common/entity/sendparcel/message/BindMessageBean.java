/*
 * Request body built in one constructor from nine Strings: branch code, name, SMS code and phone,
 * employee id, name and phone, status and express company.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.message;

public class BindMessageBean {

    private String branchCode;
    private String branchName;
    private String smsCode;
    private String branchPhone;
    private String empId;
    private String empName;
    private String empPhone;
    private String status;
    private String expressCompany;

    /**
     * Nine String parameters in a row, so swapping two at a call site compiles without error; only
     * status can be read back, through getStatus.
     */
    public BindMessageBean(String branchCode, String branchName, String smsCode, String branchPhone, String empId, String empName, String empPhone, String status, String expressCompany) {
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.smsCode = smsCode;
        this.branchPhone = branchPhone;
        this.empId = empId;
        this.empName = empName;
        this.empPhone = empPhone;
        this.status = status;
        this.expressCompany = expressCompany;
    }

    public String getStatus() {
        return status;
    }
}
