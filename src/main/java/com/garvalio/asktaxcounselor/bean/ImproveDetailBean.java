/*
 * Holds one improvement plan as mutable fields, with a list of matter items that each carry their
 * own list of monthly data rows. Every field starts null except the two lists, which start empty
 * so items can be appended at once. MatterBean and DataBean override toString to emit their JSON
 * text, so the string form of the matter list is itself JSON. Every type declared here implements
 * Serializable, which Java serialization of the outer bean requires of each object it reaches.
 */
package com.garvalio.asktaxcounselor.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An improvement plan (Improve/getInfo). Also built empty by ModifiedAddActivity, so matter
 * starts as an empty list.
 */
public class ImproveDetailBean implements Serializable {

    /**
     * Kept as a String here, whereas ModifiedBean.ItemBean carries its id as an int, so moving an
     * id between them needs a conversion such as String.valueOf.
     */
    private String id;
    private String orderSn;
    private String purpose;
    private String name;
    private String content;
    private String cancellationRemarks;
    private String phone;
    private TextBean startTime;
    private TextBean endTime;
    private StatusBean status;
    /**
     * Starts as an empty ArrayList rather than null, so on a new plan getMatter().add(...) works
     * and getMatter().toString() yields "[]"; setMatter(null) replaces it with null, and the empty
     * default is then gone.
     */
    private List<MatterBean> matter = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancellationRemarks() {
        return cancellationRemarks;
    }

    public void setCancellationRemarks(String cancellationRemarks) {
        this.cancellationRemarks = cancellationRemarks;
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

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public List<MatterBean> getMatter() {
        return matter;
    }

    public void setMatter(List<MatterBean> matter) {
        this.matter = matter;
    }

    /**
     * One improvement item with its monthly targets. toString() is the JSON object the server
     * receives: ModifiedAddActivity sends getMatter().toString() as the "matter" field.
     */
    public static class MatterBean implements Serializable {

        private String matter;
        /**
         * Empty by default for the same reason as the outer matter list, so an item with no months
         * still serializes with an empty data array.
         */
        private List<DataBean> data = new ArrayList<>();

        public String getMatter() {
            return matter;
        }

        public void setMatter(String matter) {
            this.matter = matter;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            // fastjson builds the object from the getters, so the month rows go into this same
            // object as a nested array. Inside an ArrayList, AbstractCollection.toString wraps the
            // element strings in brackets and joins them with ", ", so two items give [{...},
            // {...}], which is a JSON array.
            return JSON.toJSONString(this);
        }

        public static class DataBean implements Serializable {

            private String month;
            private String money;
            private String remarks;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            @Override
            public String toString() {
                // Gives one month row as a standalone JSON object; when the enclosing MatterBean
                // is serialized, fastjson writes the row itself and this method is not called.
                return JSON.toJSONString(this);
            }
        }
    }

    public static class StatusBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
