package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A research plan (order_plan/planInfo): its fields, its data items, and the assessment track
 * with its risk rows. Passed whole to ResearCherAddActivity as an extra.
 */
public class PlanDetailBean implements Serializable {

    private InfoBean info;
    private List<DataBean> data;
    private TrackBean track;
    private List<ShareholderBean> trackData;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public TrackBean getTrack() {
        return track;
    }

    public void setTrack(TrackBean track) {
        this.track = track;
    }

    public List<ShareholderBean> getTrackData() {
        return trackData;
    }

    public void setTrackData(List<ShareholderBean> trackData) {
        this.trackData = trackData;
    }

    public static class InfoBean implements Serializable {

        private String aphone;
        private String fcphone;
        private String phone;
        private String orderSn;
        private String purpose;
        private String evaluator;
        private String business;
        private String indicator;
        private String content;
        private String evaluation;
        private String inventory;
        private String totalExtraction;
        private String extractionRatio;
        private String takeInventory;
        private String username;
        private String fcname;
        private String name;
        private String cancellationRemarks;
        private String needData;
        private TextBean time;
        private StatusBean status;

        public String getAphone() {
            return aphone;
        }

        public void setAphone(String aphone) {
            this.aphone = aphone;
        }

        public String getFcphone() {
            return fcphone;
        }

        public void setFcphone(String fcphone) {
            this.fcphone = fcphone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getEvaluator() {
            return evaluator;
        }

        public void setEvaluator(String evaluator) {
            this.evaluator = evaluator;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getIndicator() {
            return indicator;
        }

        public void setIndicator(String indicator) {
            this.indicator = indicator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getTotalExtraction() {
            return totalExtraction;
        }

        public void setTotalExtraction(String totalExtraction) {
            this.totalExtraction = totalExtraction;
        }

        public String getExtractionRatio() {
            return extractionRatio;
        }

        public void setExtractionRatio(String extractionRatio) {
            this.extractionRatio = extractionRatio;
        }

        public String getTakeInventory() {
            return takeInventory;
        }

        public void setTakeInventory(String takeInventory) {
            this.takeInventory = takeInventory;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFcname() {
            return fcname;
        }

        public void setFcname(String fcname) {
            this.fcname = fcname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCancellationRemarks() {
            return cancellationRemarks;
        }

        public void setCancellationRemarks(String cancellationRemarks) {
            this.cancellationRemarks = cancellationRemarks;
        }

        public String getNeedData() {
            return needData;
        }

        public void setNeedData(String needData) {
            this.needData = needData;
        }

        public TextBean getTime() {
            return time;
        }

        public void setTime(TextBean time) {
            this.time = time;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }
    }

    /**
     * One data item of the plan. status.value is "0".."3" and is changed locally after a
     * confirm or refuse.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private StatusBean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

    public static class TrackBean implements Serializable {

        private String dataInfo;
        private String analysisResult;
        private List<ImageBean> sample;

        public String getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(String dataInfo) {
            this.dataInfo = dataInfo;
        }

        public String getAnalysisResult() {
            return analysisResult;
        }

        public void setAnalysisResult(String analysisResult) {
            this.analysisResult = analysisResult;
        }

        public List<ImageBean> getSample() {
            return sample;
        }

        public void setSample(List<ImageBean> sample) {
            this.sample = sample;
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
