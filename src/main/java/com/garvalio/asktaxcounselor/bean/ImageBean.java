package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;

/**
 * One image: url is shown, path is what the server gets back on save.
 */
public class ImageBean implements Serializable {

    private String url;
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
