package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;

/**
 * One risk row of an assessment track.
 */
public class ShareholderBean implements Serializable {

    private String riskAnalysis;
    private String riskSuggestion;
    private String level;
    private String degree;
    private String managementSuggestion;

    public String getRiskAnalysis() {
        return riskAnalysis;
    }

    public void setRiskAnalysis(String riskAnalysis) {
        this.riskAnalysis = riskAnalysis;
    }

    public String getRiskSuggestion() {
        return riskSuggestion;
    }

    public void setRiskSuggestion(String riskSuggestion) {
        this.riskSuggestion = riskSuggestion;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getManagementSuggestion() {
        return managementSuggestion;
    }

    public void setManagementSuggestion(String managementSuggestion) {
        this.managementSuggestion = managementSuggestion;
    }
}
