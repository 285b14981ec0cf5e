package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * Receipt images of an order (order/receipts). isReceipts 0 means receipts may still be edited.
 */
public class BackReceiptBean {

    private List<ImageBean> lists;
    private int isReceipts;

    public List<ImageBean> getLists() {
        return lists;
    }

    public void setLists(List<ImageBean> lists) {
        this.lists = lists;
    }

    public int getIsReceipts() {
        return isReceipts;
    }

    public void setIsReceipts(int isReceipts) {
        this.isReceipts = isReceipts;
    }
}
