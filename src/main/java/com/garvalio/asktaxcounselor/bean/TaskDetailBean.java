package com.garvalio.asktaxcounselor.bean;

/**
 * Order detail (order/orderInfo). taxPayers is spelled with a capital P here.
 */
public class TaskDetailBean {

    private String name;
    private String partnerNum;
    private String industry;
    private String leader;
    private String address;
    private String regMoney;
    private String type;
    private String business;
    private String code;
    private String yearMoney;
    private String detail;
    private String taxPayers;
    private String taxPayersType;
    private String tax;
    private String taxName;
    private String subName;
    private TextBean regTime;
    private TextBean createTime;
    private ImageBean codeImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(String partnerNum) {
        this.partnerNum = partnerNum;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegMoney() {
        return regMoney;
    }

    public void setRegMoney(String regMoney) {
        this.regMoney = regMoney;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYearMoney() {
        return yearMoney;
    }

    public void setYearMoney(String yearMoney) {
        this.yearMoney = yearMoney;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTaxPayers() {
        return taxPayers;
    }

    public void setTaxPayers(String taxPayers) {
        this.taxPayers = taxPayers;
    }

    public String getTaxPayersType() {
        return taxPayersType;
    }

    public void setTaxPayersType(String taxPayersType) {
        this.taxPayersType = taxPayersType;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public TextBean getRegTime() {
        return regTime;
    }

    public void setRegTime(TextBean regTime) {
        this.regTime = regTime;
    }

    public TextBean getCreateTime() {
        return createTime;
    }

    public void setCreateTime(TextBean createTime) {
        this.createTime = createTime;
    }

    public ImageBean getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(ImageBean codeImg) {
        this.codeImg = codeImg;
    }
}
