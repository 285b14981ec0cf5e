/*
 * Carries one page of messages: a list of items, each with a title, body text and a TextBean time.
 * No field has a default, so item is null if the page has no such key.
 */
package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * One page of system messages (Message/getList).
 */
public class MessageBean {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {

        private String title;
        /**
         * Wrapped in TextBean like FeedbackBean's time, not a plain String.
         */
        private TextBean addTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
}
