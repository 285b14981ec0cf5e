/*
 * Holds one feedback record: its text as a plain String and its time as a TextBean rather than a
 * String.
 */
package com.garvalio.asktaxcounselor.bean;

/**
 * One feedback record.
 */
public class FeedbackBean {

    private TextBean addTime;
    private String content;

    public TextBean getAddTime() {
        return addTime;
    }

    public void setAddTime(TextBean addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
