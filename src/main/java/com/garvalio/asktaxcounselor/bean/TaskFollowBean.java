package com.garvalio.asktaxcounselor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Assessment form data of a plan (Order_Plan_Track/info). Built empty by
 * TaskFollowActivity, so list starts as an empty list that risk rows can be added to.
 */
public class TaskFollowBean {

    private InfoBean info;
    private List<ShareholderBean> list = new ArrayList<>();

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ShareholderBean> getList() {
        return list;
    }

    public void setList(List<ShareholderBean> list) {
        this.list = list;
    }

    /**
     * time is a plain String here. tid is the track id, empty when no track exists yet.
     */
    public static class InfoBean {

        private String aphone;
        private String fcphone;
        private String phone;
        private String content;
        private String purpose;
        private String evaluator;
        private String business;
        private String indicator;
        private String evaluation;
        private String inventory;
        private String totalExtraction;
        private String extractionRatio;
        private String takeInventory;
        private String time;
        private String username;
        private String fcname;
        private String name;
        private String dataInfo;
        private String analysisResult;
        private String tid;
        private List<ImageBean> sample;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public List<ImageBean> getSample() {
            return sample;
        }

        public void setSample(List<ImageBean> sample) {
            this.sample = sample;
        }
    }
}
