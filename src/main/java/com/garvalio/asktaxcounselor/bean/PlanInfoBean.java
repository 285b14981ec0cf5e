/*
 * Holds sixteen String fields shared by a research plan's detail and its follow-up form, and is
 * extended by PlanDetailBean.InfoBean. Being Serializable matters to that subclass: Java
 * serialization writes a superclass's fields only if the superclass itself is Serializable, so
 * dropping it would leave all sixteen null after a round trip. Each field is independent text, and
 * nothing is parsed, checked or derived.
 */
package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;

/**
 * The fields a research plan's detail and its follow-up form share.
 */
public class PlanInfoBean implements Serializable {

    /**
     * aphone, fcphone and phone are three separate strings, and setting one does not fill the
     * others.
     */
    private String aphone;
    private String fcphone;
    private String phone;
    private String content;
    private String purpose;
    private String evaluator;
    private String business;
    private String indicator;
    /**
     * evaluation sits beside evaluator but is its own field, and neither is filled from the other.
     */
    private String evaluation;
    private String inventory;
    /**
     * totalExtraction and extractionRatio are both stored as text, and no code here computes
     * either from the other or checks that they agree.
     */
    private String totalExtraction;
    private String extractionRatio;
    /**
     * takeInventory and inventory are separate strings that are set independently.
     */
    private String takeInventory;
    /**
     * username, fcname and name are three separate name strings, each bound on its own like the
     * phones.
     */
    private String username;
    private String fcname;
    private String name;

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
}
