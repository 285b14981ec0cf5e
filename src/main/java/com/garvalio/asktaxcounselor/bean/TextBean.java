package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;

/**
 * A displayed text the server wraps in an object, such as a time: {"text": "..."}.
 */
public class TextBean implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
