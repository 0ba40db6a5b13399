/*
 * Carries the result of creating a recharge order: one OrderModelBean with the order's details and
 * a list of BankListBean entries. Every type here is a plain holder whose setters store values
 * unchecked and whose getters return them as stored, so any field that is never set stays null.
 * The two nested classes are static, so each one can be built and filled on its own without an
 * outer instance. Amounts, card numbers and ids are all kept as strings, and nothing here parses
 * or formats them.
 */
package com.example.obs.player.bean;

import java.util.List;

public class addRechargeOrderNewBean {

    /**
     * The single order record. It is null until setOrderModel is called, so callers must check it
     * before reading its fields.
     */
    private OrderModelBean orderModel;
    /**
     * The bank entries for the order, in the order they were set. A null list and an empty list
     * are both kept as given, and the getter returns the same list instance.
     */
    private List<BankListBean> bankList;

    public OrderModelBean getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(OrderModelBean orderModel) {
        this.orderModel = orderModel;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * Order details. Every field is an independent string that is never derived from another field
     * here.
     */
    public static class OrderModelBean {

        /**
         * Kept as a string, so the text is returned exactly as it was set, for example "100.00"
         * keeps its trailing zeros. Any arithmetic on it needs the caller to parse it first.
         */
        private String amount;
        private String qrCodeUrl;
        private String insideRemake;
        private String rechargeTypeName;
        private String insidePayName;
        private String insideName;
        private String remittanceName;
        private String insideBankName;
        private String trunUrl;
        /**
         * This sid belongs to the order and is stored separately from the sid of each bank entry.
         * Nothing here links the two values.
         */
        private String sid;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getInsideRemake() {
            return insideRemake;
        }

        public void setInsideRemake(String insideRemake) {
            this.insideRemake = insideRemake;
        }

        public String getRechargeTypeName() {
            return rechargeTypeName;
        }

        public void setRechargeTypeName(String rechargeTypeName) {
            this.rechargeTypeName = rechargeTypeName;
        }

        public String getInsidePayName() {
            return insidePayName;
        }

        public void setInsidePayName(String insidePayName) {
            this.insidePayName = insidePayName;
        }

        public String getInsideName() {
            return insideName;
        }

        public void setInsideName(String insideName) {
            this.insideName = insideName;
        }

        public String getRemittanceName() {
            return remittanceName;
        }

        public void setRemittanceName(String remittanceName) {
            this.remittanceName = remittanceName;
        }

        public String getInsideBankName() {
            return insideBankName;
        }

        public void setInsideBankName(String insideBankName) {
            this.insideBankName = insideBankName;
        }

        public String getTrunUrl() {
            return trunUrl;
        }

        public void setTrunUrl(String trunUrl) {
            this.trunUrl = trunUrl;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * One bank account entry. The raw fields and the show-prefixed fields are stored separately,
     * and neither kind is filled from the other.
     */
    public static class BankListBean {

        private String city;
        private String realName;
        private String icon;
        /**
         * Setting cardNumber leaves showCardNumber unchanged, and the reverse also holds. A caller
         * that needs both values must set each one itself.
         */
        private String cardNumber;
        private String showSubBankName;
        private String showCardNumber;
        private String showRealName;
        private String showBankName;
        /**
         * This sid is separate from the order's sid, and each entry in the bank list keeps its own
         * value.
         */
        private String sid;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getShowSubBankName() {
            return showSubBankName;
        }

        public void setShowSubBankName(String showSubBankName) {
            this.showSubBankName = showSubBankName;
        }

        public String getShowCardNumber() {
            return showCardNumber;
        }

        public void setShowCardNumber(String showCardNumber) {
            this.showCardNumber = showCardNumber;
        }

        public String getShowRealName() {
            return showRealName;
        }

        public void setShowRealName(String showRealName) {
            this.showRealName = showRealName;
        }

        public String getShowBankName() {
            return showBankName;
        }

        public void setShowBankName(String showBankName) {
            this.showBankName = showBankName;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
