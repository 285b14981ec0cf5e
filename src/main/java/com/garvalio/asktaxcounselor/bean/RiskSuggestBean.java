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

    public static class UserCompanyInfoBean {

        private String content;
        private String doc;
        private String business;
        private String desc;
        private String jobDesc;
        private String revenue;
        private String spend;
        private String advantages;
        private String preferential;
        private String rate;
        private String bank;
        private String bankNum;
        private String taxpayers;
        private String taxpayersNum;
        private String taxpayersPart;
        private String jobs;
        private String labor;
        private List<ImageBean> structure;
        private List<ImageBean> liabilities;
        private List<ImageBean> profit;
        private List<ImageBean> otherData;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getRevenue() {
            return revenue;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        public String getAdvantages() {
            return advantages;
        }

        public void setAdvantages(String advantages) {
            this.advantages = advantages;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getTaxpayers() {
            return taxpayers;
        }

        public void setTaxpayers(String taxpayers) {
            this.taxpayers = taxpayers;
        }

        public String getTaxpayersNum() {
            return taxpayersNum;
        }

        public void setTaxpayersNum(String taxpayersNum) {
            this.taxpayersNum = taxpayersNum;
        }

        public String getTaxpayersPart() {
            return taxpayersPart;
        }

        public void setTaxpayersPart(String taxpayersPart) {
            this.taxpayersPart = taxpayersPart;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getLabor() {
            return labor;
        }

        public void setLabor(String labor) {
            this.labor = labor;
        }

        public List<ImageBean> getStructure() {
            return structure;
        }

        public void setStructure(List<ImageBean> structure) {
            this.structure = structure;
        }

        public List<ImageBean> getLiabilities() {
            return liabilities;
        }

        public void setLiabilities(List<ImageBean> liabilities) {
            this.liabilities = liabilities;
        }

        public List<ImageBean> getProfit() {
            return profit;
        }

        public void setProfit(List<ImageBean> profit) {
            this.profit = profit;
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
