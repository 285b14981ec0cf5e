/*
 * Holds one page of plan-list entries plus an int isRead value for the page. Each entry flattens a
 * plan into plain values: int id, status and type, plus String text, including its times. Unlike
 * in the detail beans, status here is an int rather than a StatusBean holding a String, so code
 * that matches a list entry to a detail screen's status converts between the two. Neither class
 * implements Serializable.
 */
package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * One page of the plan list (Plan/getList): research plans (type 1) and improvement plans
 * (type 2).
 */
public class PlansToListBaen {

    /**
     * A primitive int, so a missing isRead key reads as 0.
     */
    private int isRead;
    private List<PlansToListBaens> item;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public List<PlansToListBaens> getItem() {
        return item;
    }

    public void setItem(List<PlansToListBaens> item) {
        this.item = item;
    }

    public static class PlansToListBaens {

        private int id;
        /**
         * Compared as a number, so status 1 here matches "1" in a detail StatusBean only after a
         * conversion such as String.valueOf(status).
         */
        private int status;
        /**
         * type decides which kind of plan the entry is; as an int, a missing type reads as 0,
         * which matches neither 1 nor 2.
         */
        private int type;
        private String companyName;
        private String orderSn;
        private String purpose;
        /**
         * time, startTime and endTime are plain Strings, shown as received with no TextBean
         * unwrapping.
         */
        private String time;
        private String startTime;
        private String endTime;
        private String clerkName;
        private String clerkPhone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getClerkName() {
            return clerkName;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public String getClerkPhone() {
            return clerkPhone;
        }

        public void setClerkPhone(String clerkPhone) {
            this.clerkPhone = clerkPhone;
        }
    }
}
