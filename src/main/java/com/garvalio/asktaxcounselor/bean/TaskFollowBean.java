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
    public static class InfoBean extends PlanInfoBean {

        private String time;
        private String dataInfo;
        private String analysisResult;
        private String tid;
        private List<ImageBean> sample;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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
