/*
 * Groups a company's data into three parts: one info object of text fields and image lists, a list
 * of shareholders, and a list of related companies. Nothing here has a default, so any part the
 * response lacks stays null and callers check before use. Only the shareholder and related-company
 * types implement Serializable, so those can travel one by one through Java serialization while
 * the outer bean and the info object cannot. Values are kept as text or image lists, and no field
 * is parsed, validated or derived from another.
 */
package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Company data of an order (order/data) or of a related company (order/joinCompanyInfo).
 * The key compnayInfo is spelled as the server sends it.
 */
public class LookDataBean {

    /**
     * The property name is the key a name-based JSON binding matches, so renaming the field or its
     * accessor pair would leave it null on every response.
     */
    private CompnayInfoBean compnayInfo;
    /**
     * Null, not empty, when the key is absent, unlike ImproveDetailBean.matter, which defaults to
     * an empty list.
     */
    private List<BossListBean> bossList;
    /**
     * Same null rule as bossList; its entries are Serializable one by one even though the bean
     * that holds the list is not.
     */
    private List<JoinCompanyBean> joinCompany;

    public CompnayInfoBean getCompnayInfo() {
        return compnayInfo;
    }

    public void setCompnayInfo(CompnayInfoBean compnayInfo) {
        this.compnayInfo = compnayInfo;
    }

    public List<BossListBean> getBossList() {
        return bossList;
    }

    public void setBossList(List<BossListBean> bossList) {
        this.bossList = bossList;
    }

    public List<JoinCompanyBean> getJoinCompany() {
        return joinCompany;
    }

    public void setJoinCompany(List<JoinCompanyBean> joinCompany) {
        this.joinCompany = joinCompany;
    }

    /**
     * Holds twenty-three String fields and four ImageBean lists, and the class itself is not
     * Serializable. Values such as rate, revenue and spend stay as the server's text, so
     * arithmetic on them needs parsing first, and parsing throws NumberFormatException on text
     * that is not a number.
     */
    public static class CompnayInfoBean {

        private String name;
        private String address;
        private String leader;
        /**
         * regTime is a plain String, while other beans in the package wrap times in TextBean, so
         * it is shown as received with no formatting step.
         */
        private String regTime;
        private String content;
        private String business;
        private String taxpayers;
        private String taxpayersNum;
        private String taxpayersPart;
        private String industry;
        private String nature;
        /**
         * rate is text, so comparing or summing rates needs Double.parseDouble or similar first.
         */
        private String rate;
        private String advantages;
        private String preferential;
        private String jobs;
        private String labor;
        private String code;
        private String bank;
        private String bankNum;
        /**
         * revenue and spend are separate strings, and nothing here checks or derives one from the
         * other, so any difference between them must be computed by the caller after parsing both.
         */
        private String revenue;
        private String spend;
        /**
         * desc and jobDesc are free text next to content, and the bean applies no length limit or
         * trimming.
         */
        private String desc;
        private String jobDesc;
        /**
         * The four image lists have no default and are each null when absent; each ImageBean
         * carries a url and a path, so a list of two images yields two url/path pairs.
         */
        private List<ImageBean> structure;
        private List<ImageBean> liabilities;
        private List<ImageBean> profit;
        private List<ImageBean> cashFlow;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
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

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public List<ImageBean> getCashFlow() {
            return cashFlow;
        }

        public void setCashFlow(List<ImageBean> cashFlow) {
            this.cashFlow = cashFlow;
        }
    }

    /**
     * A shareholder. Passed to ShareholderDetailActivity as the "boss" extra.
     */
    public static class BossListBean implements Serializable {

        /**
         * All five fields are Strings, so Java serialization of a shareholder needs nothing beyond
         * this class.
         */
        private String name;
        /**
         * age is text, not an int, so a missing age stays null instead of becoming 0 as an int
         * field would.
         */
        private String age;
        /**
         * As a String, cardNum keeps every character, including any leading zeros that a numeric
         * type would drop.
         */
        private String cardNum;
        private String family;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A related company. id is a String: CompanyRelevanceActivity reads it with getStringExtra.
     */
    public static class JoinCompanyBean implements Serializable {

        private String id;
        private String name;
        private String type;
        /**
         * money is text like the other values, so it is shown as sent and any numeric use needs
         * parsing.
         */
        private String money;
        private String regTime;
        private String leader;
        /**
         * supervisors and shareholders are each one String, not a list like bossList in the outer
         * bean, so any structure inside them is not modelled here.
         */
        private String supervisors;
        private String shareholders;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getSupervisors() {
            return supervisors;
        }

        public void setSupervisors(String supervisors) {
            this.supervisors = supervisors;
        }

        public String getShareholders() {
            return shareholders;
        }

        public void setShareholders(String shareholders) {
            this.shareholders = shareholders;
        }
    }
}
