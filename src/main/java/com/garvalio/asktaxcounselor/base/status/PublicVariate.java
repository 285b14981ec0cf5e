package com.garvalio.asktaxcounselor.base.status;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公共设置（刷新控件）
 */
public class PublicVariate {

    /**
     * Longest time a refresh or load-more indicator stays up when no reply ends it first.
     */
    private static final long MAX_WAIT = 2000;

    /**
     * 全局初始化，启动时调用一次
     * The SmartRefreshLayout in use needs no global header or footer setup, so there is nothing
     * to do here yet.
     */
    public static void initPublic() {
    }

    /**
     * 停止刷新和加载
     * Ends both the refresh and the load-more state, whichever one is running. Called when a
     * list request answers, whatever the outcome.
     */
    public static void smartStop(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 下拉刷新
     * Called from the refresh listener once the request is sent: the refresh ends at the latest
     * 2 seconds from now. Normally smartStop ends it earlier, when the reply arrives. Ending it at
     * once would let a second pull send the same page again while the first reply is on its way.
     */
    public static void onRefresh(final SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, MAX_WAIT);
    }

    /**
     * 上拉加载
     * Same as onRefresh for the load-more state: it ends at the latest 2 seconds from now.
     */
    public static void onLoading(final SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishLoadMore();
            }
        }, MAX_WAIT);
    }
}
