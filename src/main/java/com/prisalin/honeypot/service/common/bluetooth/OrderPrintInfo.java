/*
 * Plain data holder for one parcel's printable details, such as sender and receiver names, phones,
 * addresses, mail numbers, codes and print times. Each field has a getter and a setter that store
 * and return the value unchanged. Most string fields start as empty strings, so their getters
 * return null only after a setter stores null. order_type, size, object_name and expressNo start
 * as null, and the boolean starts false. Of these getters, NYDPrinter's templates read only the
 * date, pickup code, receiver mobile and express number.
 */
package com.prisalin.honeypot.service.common.bluetooth;

public class OrderPrintInfo {
    /**
     * The empty-string defaults let printing code pass these values to String.replace or to
     * concatenation without a null check, as long as no caller sets one to null.
     */
    private String title = "", date = "", pickupCode = "", barcodenum = "", Start_address = "", start_site = "",
            num_now = "", ReceiverName = "", ReceiverPhone = "", ReceiverMobile = "", Receiver_recOfAddress = "",
            SenderName = "", Receiver_sendAddress = "", SenderPhone = "", SenderMobile = "",
            Sender_recOfAddress = "", Sender_sendAddress = "", PrintDate = "", PrintTime = "", Weight = "",
            Ordertype = "", Mailno = "", sender_company = "", receiver_company = "", time = "", qrcode = "",
            mailno_barcode = "", lattice_mouth_no = "", cus_area1 = "", cus_area2 = "", sender_address = "",
            selectpack = "";
    /**
     * Has no initializer, so it is false until setIs_guo_guo is called.
     */
    private boolean is_guo_guo;

    /**
     * These four fields have no initializer and stay null until set; NYDPrinter's templates 9 and
     * 10 fail on a null expressNo.
     */
    private String order_type, size, object_name,expressNo;

    /**
     * Read by printOrder9 and printOrder10 for the [express_code] placeholder; callers using those
     * templates must set it first.
     */
    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Supplies [date] in NYDPrinter's templates 1, 2, 5, 6, 7 and 8.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Read by every one of NYDPrinter's ten order templates for [pick_up_code].
     */
    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public boolean isIs_guo_guo() {
        return is_guo_guo;
    }

    /**
     * Returns the same field as isIs_guo_guo above.
     */
    public boolean is_guo_guo() {
        return is_guo_guo;
    }

    public void setIs_guo_guo(boolean is_guo_guo) {
        this.is_guo_guo = is_guo_guo;
    }

    public String getBarcodenum() {
        return barcodenum;
    }

    public void setBarcodenum(String barcodenum) {
        this.barcodenum = barcodenum;
    }

    public String getStart_address() {
        return Start_address;
    }

    /**
     * The parameter differs from the field Start_address only by case, which is why the field can
     * be assigned without this.
     */
    public void setStart_address(String start_address) {
        Start_address = start_address;
    }


    public String getNum_now() {
        return num_now;
    }

    public void setNum_now(String num_now) {
        this.num_now = num_now;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getStart_site() {
        return start_site;
    }

    public void setStart_site(String start_site) {
        this.start_site = start_site;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    /**
     * NYDPrinter's templates 7 to 10 take the last four characters of this value, so it needs at
     * least four characters there.
     */
    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public String getReceiver_recOfAddress() {
        return Receiver_recOfAddress;
    }

    public void setReceiver_recOfAddress(String receiver_recOfAddress) {
        Receiver_recOfAddress = receiver_recOfAddress;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getReceiver_sendAddress() {
        return Receiver_sendAddress;
    }

    public String getSelectpack() {
        return selectpack;
    }

    public void setSelectpack(String selectpack) {
        this.selectpack = selectpack;
    }

    /**
     * Setter for Receiver_sendAddress, whose getter sits above getSelectpack.
     */
    public void setReceiver_sendAddress(String receiver_sendAddress) {
        Receiver_sendAddress = receiver_sendAddress;
    }

    public String getSenderPhone() {
        return SenderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        SenderPhone = senderPhone;
    }

    public String getSenderMobile() {
        return SenderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        SenderMobile = senderMobile;
    }

    public String getSender_recOfAddress() {
        return Sender_recOfAddress;
    }

    public void setSender_recOfAddress(String sender_recOfAddress) {
        Sender_recOfAddress = sender_recOfAddress;
    }

    public String getSender_sendAddress() {
        return Sender_sendAddress;
    }

    public void setSender_sendAddress(String sender_sendAddress) {
        Sender_sendAddress = sender_sendAddress;
    }

    public String getPrintDate() {
        return PrintDate;
    }

    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    public String getPrintTime() {
        return PrintTime;
    }

    public void setPrintTime(String printTime) {
        PrintTime = printTime;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    public String getMailno() {
        return Mailno;
    }

    public void setMailno(String mailno) {
        Mailno = mailno;
    }

    public String getSender_company() {
        return sender_company;
    }

    public void setSender_company(String sender_company) {
        this.sender_company = sender_company;
    }

    public String getReceiver_company() {
        return receiver_company;
    }

    public void setReceiver_company(String receiver_company) {
        this.receiver_company = receiver_company;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMailno_barcode() {
        return mailno_barcode;
    }

    public void setMailno_barcode(String mailno_barcode) {
        this.mailno_barcode = mailno_barcode;
    }

    public String getLattice_mouth_no() {
        return lattice_mouth_no;
    }

    public void setLattice_mouth_no(String lattice_mouth_no) {
        this.lattice_mouth_no = lattice_mouth_no;
    }

    public String getCus_area1() {
        return cus_area1;
    }

    public void setCus_area1(String cus_area1) {
        this.cus_area1 = cus_area1;
    }

    public String getCus_area2() {
        return cus_area2;
    }

    public void setCus_area2(String cus_area2) {
        this.cus_area2 = cus_area2;
    }

    public String getSender_address() {
        return sender_address;
    }

    public void setSender_address(String sender_address) {
        this.sender_address = sender_address;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }
}
