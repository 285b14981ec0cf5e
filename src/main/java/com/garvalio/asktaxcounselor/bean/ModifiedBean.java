/*
 * Holds a list of improvement-plan entries for one order plus a set of per-tab counters. Each
 * entry mirrors part of ImproveDetailBean but has an int id and its own StatusBean type, so values
 * move between the two by hand, not by assignment. None of the types declared here implements
 * Serializable.
 */
package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * The improvement plans of one order (Improve/getList), with the count per status tab.
 */
public class ModifiedBean {

    private List<ItemBean> item;
    /**
     * Null when the response has no num key, so reading a count needs a null check on this object
     * first.
     */
    private NumBean num;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public static class ItemBean {

        /**
         * An int here but a String in ImproveDetailBean, and a missing id binds as 0.
         */
        private int id;
        private String phone;
        private TextBean startTime;
        private TextBean endTime;
        private String orderSn;
        private String purpose;
        private String name;
        /**
         * status.value is a String code, so a check against a status tab must use equals on text
         * such as "1", not == or an int comparison.
         */
        private StatusBean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public TextBean getStartTime() {
            return startTime;
        }

        public void setStartTime(TextBean startTime) {
            this.startTime = startTime;
        }

        public TextBean getEndTime() {
            return endTime;
        }

        public void setEndTime(TextBean endTime) {
            this.endTime = endTime;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }
    }

    /**
     * Plan counts per tab: all, then one per status "1".."7".
     */
    public static class NumBean {

        /**
         * Each counter is a primitive int, so a key missing from num reads as 0 rather than null;
         * with no weiwanc key, getWeiwanc() returns 0 and that tab shows zero. quanbu is not
         * computed as the sum of the other seven: it is whatever the server sends, and nothing
         * here keeps the counters consistent with each other or with the item list.
         */
        private int quanbu;
        private int daiqueren;
        private int yiqueren;
        private int jinxingzhong;
        private int daishenhe;
        private int yiwancheng;
        private int yiquxiao;
        private int weiwanc;

        public int getQuanbu() {
            return quanbu;
        }

        public void setQuanbu(int quanbu) {
            this.quanbu = quanbu;
        }

        public int getDaiqueren() {
            return daiqueren;
        }

        public void setDaiqueren(int daiqueren) {
            this.daiqueren = daiqueren;
        }

        public int getYiqueren() {
            return yiqueren;
        }

        public void setYiqueren(int yiqueren) {
            this.yiqueren = yiqueren;
        }

        public int getJinxingzhong() {
            return jinxingzhong;
        }

        public void setJinxingzhong(int jinxingzhong) {
            this.jinxingzhong = jinxingzhong;
        }

        public int getDaishenhe() {
            return daishenhe;
        }

        public void setDaishenhe(int daishenhe) {
            this.daishenhe = daishenhe;
        }

        public int getYiwancheng() {
            return yiwancheng;
        }

        public void setYiwancheng(int yiwancheng) {
            this.yiwancheng = yiwancheng;
        }

        public int getYiquxiao() {
            return yiquxiao;
        }

        public void setYiquxiao(int yiquxiao) {
            this.yiquxiao = yiquxiao;
        }

        public int getWeiwanc() {
            return weiwanc;
        }

        public void setWeiwanc(int weiwanc) {
            this.weiwanc = weiwanc;
        }
    }

    /**
     * Same shape as ImproveDetailBean.StatusBean but a separate, non-Serializable type, so one
     * cannot be assigned to the other.
     */
    public static class StatusBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
