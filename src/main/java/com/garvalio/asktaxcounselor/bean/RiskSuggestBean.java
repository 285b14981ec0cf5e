package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * The risk-proposal book of an order (order/riskProposal). orderStatus: 0 not submitted,
 * 1 under review, 2 approved.
 */
public class RiskSuggestBean {

    private int orderStatus;
    private String proposal;
    private String bookName;
    private String userCompanyName;
    private String zhikehu;
    private String pingjing;
    private String work;
    private String suggestion;
    private String cxgjjh;
    private String wmdzr;
    private String config_footer_img;
    private FinancialCompanyInfoBean financialCompanyInfo;
    private UserCompanyInfoBean userCompanyInfo;
    private List<BossListBean> bossList;
    private List<LookDataBean.JoinCompanyBean> joinCompanyList;
    private List<FinancialListBean> financialList;
    private List<ShareholderBean> trackList;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getZhikehu() {
        return zhikehu;
    }

    public void setZhikehu(String zhikehu) {
        this.zhikehu = zhikehu;
    }

    public String getPingjing() {
        return pingjing;
    }

    public void setPingjing(String pingjing) {
        this.pingjing = pingjing;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getCxgjjh() {
        return cxgjjh;
    }

    public void setCxgjjh(String cxgjjh) {
        this.cxgjjh = cxgjjh;
    }

    public String getWmdzr() {
        return wmdzr;
    }

    public void setWmdzr(String wmdzr) {
        this.wmdzr = wmdzr;
    }

    public String getConfig_footer_img() {
        return config_footer_img;
    }

    public void setConfig_footer_img(String config_footer_img) {
        this.config_footer_img = config_footer_img;
    }

    public FinancialCompanyInfoBean getFinancialCompanyInfo() {
        return financialCompanyInfo;
    }

    public void setFinancialCompanyInfo(FinancialCompanyInfoBean financialCompanyInfo) {
        this.financialCompanyInfo = financialCompanyInfo;
    }

    public UserCompanyInfoBean getUserCompanyInfo() {
        return userCompanyInfo;
    }

    public void setUserCompanyInfo(UserCompanyInfoBean userCompanyInfo) {
        this.userCompanyInfo = userCompanyInfo;
    }

    public List<BossListBean> getBossList() {
        return bossList;
    }

    public void setBossList(List<BossListBean> bossList) {
        this.bossList = bossList;
    }

    public List<LookDataBean.JoinCompanyBean> getJoinCompanyList() {
        return joinCompanyList;
    }

    public void setJoinCompanyList(List<LookDataBean.JoinCompanyBean> joinCompanyList) {
        this.joinCompanyList = joinCompanyList;
    }

    public List<FinancialListBean> getFinancialList() {
        return financialList;
    }

    public void setFinancialList(List<FinancialListBean> financialList) {
        this.financialList = financialList;
    }

    public List<ShareholderBean> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<ShareholderBean> trackList) {
        this.trackList = trackList;
    }

    public static class FinancialCompanyInfoBean {

        private String img;
        private String companyName;
        private String content;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * The client company's data as on the company data screen, plus its doc and other data.
     */
    public static class UserCompanyInfoBean extends LookDataBean.CompnayInfoBean {

        private String doc;
        private List<ImageBean> otherData;

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }

        public List<ImageBean> getOtherData() {
            return otherData;
        }

        public void setOtherData(List<ImageBean> otherData) {
            this.otherData = otherData;
        }
    }

    /**
     * A shareholder, as on the company data screen.
     */
    public static class BossListBean extends LookDataBean.BossListBean {
    }

    public static class FinancialListBean {

        private String name;
        private String content;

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
    }
}
