/*
 * Holds a research plan in four parts: an info object, a list of data items, a track object with
 * text and sample images, and a list of track rows. InfoBean extends PlanInfoBean, so it carries
 * the shared plan fields plus its own. The bean and every type declared here implement
 * Serializable, directly or through PlanInfoBean, as Java serialization of the whole object
 * requires of everything it reaches. None of the lists has a default, so each is null when absent.
 */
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

    /**
     * Inherits the private PlanInfoBean fields, which are reachable only through the inherited
     * accessors; because PlanInfoBean is Serializable, those fields are serialized along with the
     * five declared here.
     */
    public static class InfoBean extends PlanInfoBean {

        private String orderSn;
        private String cancellationRemarks;
        private String needData;
        /**
         * time is a TextBean, unlike the String times in PlansToListBaen entries.
         */
        private TextBean time;
        private StatusBean status;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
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

        /**
         * An int id, so a missing id key binds as 0.
         */
        private int id;
        private String name;
        /**
         * Mutable through setStatus or status.setValue, so a local change is seen by every holder
         * of the same DataBean object; compare the value with equals, e.g.
         * "2".equals(getStatus().getValue()).
         */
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

    /**
     * A third StatusBean with the same single field as those in ImproveDetailBean and
     * ModifiedBean; the three are distinct types.
     */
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
