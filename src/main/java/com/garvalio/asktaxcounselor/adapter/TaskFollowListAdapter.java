package com.garvalio.asktaxcounselor.adapter;

/**
 * 任务跟进的风险分析列表：the rows of PlanDetailListAdapter with an "编辑" button;
 * TaskFollowActivity opens the tapped row for editing.
 */
public class TaskFollowListAdapter extends PlanDetailListAdapter {

    public TaskFollowListAdapter() {
        super("编辑");
    }
}
